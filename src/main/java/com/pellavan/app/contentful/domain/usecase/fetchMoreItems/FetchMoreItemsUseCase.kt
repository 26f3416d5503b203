/*
 * Fetches more cards by passing the call straight to the Contentful repository, which it gets from
 * Koin.
 */
package com.pellavan.app.contentful.domain.usecase.fetchMoreItems

import com.pellavan.app.contentful.domain.ContentfulRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.UseCase.None

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FetchMoreItemsUseCase: UseCase<FetchMoreItemsFailure, None, FetchMoreItemsResponse>(), KoinComponent {
    /**
     * Koin looks this up lazily on first use, so a ContentfulRepository binding must be registered
     * before run is first called.
     */
    private val repository: ContentfulRepository by inject()

    /**
     * Takes no input and returns the repository's Either unchanged, with no mapping or retry.
     */
    override suspend fun run(params: None): Either<FetchMoreItemsFailure, FetchMoreItemsResponse> =
        repository.fetchMoreItems()
}
