/*
 * Runs the injected use case with no input and stores its Left in the failure property or its
 * Right in the response property, then returns the result.
 */
package com.pellavan.app.contentful.presentation.fetchMoreItems

import com.pellavan.app.contentful.domain.usecase.fetchMoreItems.FetchMoreItemsFailure
import com.pellavan.app.contentful.domain.usecase.fetchMoreItems.FetchMoreItemsResponse
import com.pellavan.app.contentful.domain.usecase.fetchMoreItems.FetchMoreItemsUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FetchMoreItemsImpl : FetchMoreItems, KoinComponent {

    /**
     * Each stays unset until a call yields that side, so reading it earlier throws; a call
     * yielding the other side leaves its old value.
     */
    override lateinit var fetchMoreItemsFailure: FetchMoreItemsFailure
    override lateinit var fetchMoreItemsResponse: FetchMoreItemsResponse
    /**
     * Koin resolves this lazily on first access.
     */
    private val fetchMoreItemsUseCase: FetchMoreItemsUseCase by inject()

    override suspend fun fetchMoreItemsAsEither(): Either<FetchMoreItemsFailure, FetchMoreItemsResponse> {
        return fetchMoreItemsUseCase.run(UseCase.None)
            .onLeft { fetchMoreItemsFailure = it }
            .onRight { fetchMoreItemsResponse = it }
    }

}
