/*
 * Wraps the repository's fetch of more header items as a use case, taking the repository from
 * Koin.
 */
package com.pellavan.app.contentful.domain.usecase.fetchMoreHeaderItems

import com.pellavan.app.contentful.domain.ContentfulRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FetchMoreHeaderItemsUseCase : UseCase<FetchMoreHeaderItemsFailure, UseCase.None, FetchMoreHeaderItemsResponse>(), KoinComponent {
    /**
     * Resolved lazily on first use in run, so Koin must already hold a ContentfulRepository
     * binding by then.
     */
    private val repository: ContentfulRepository by inject()

    override suspend fun run(params: UseCase.None): Either<FetchMoreHeaderItemsFailure, FetchMoreHeaderItemsResponse> =
        repository.fetchMoreHeaderItems()
}
