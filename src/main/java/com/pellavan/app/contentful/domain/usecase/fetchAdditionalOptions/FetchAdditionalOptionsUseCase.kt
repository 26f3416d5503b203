/*
 * Runs the repository's additional-options fetch as a parameterless use case and returns its
 * result unchanged.
 */
package com.pellavan.app.contentful.domain.usecase.fetchAdditionalOptions

import com.pellavan.app.contentful.domain.ContentfulRepository

import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.UseCase.None

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FetchAdditionalOptionsUseCase : UseCase<FetchAdditionalOptionsFailure, None, FetchAdditionalOptionsResponse>(), KoinComponent {

    /**
     * Koin resolves this lazily on first use, so a ContentfulRepository binding must be registered
     * before run is called.
     */
    private val repository: ContentfulRepository by inject()

    override suspend fun run(params: None) = repository.fetchAdditionalOptions()
}
