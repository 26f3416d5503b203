package com.pellavan.app.contentful.presentation.fetch_more_items

import com.pellavan.app.contentful.domain.usecase.fetch_more_items.FetchMoreItemsFailure
import com.pellavan.app.contentful.domain.usecase.fetch_more_items.FetchMoreItemsResponse
import dev.bralevik.libs.core.domain.Either

interface FetchMoreItems {
    /**
     * Each property holds the last failure or response from fetchMoreItemsAsEither, stored by its
     * implementation.
     */
    val fetchMoreItemsFailure: FetchMoreItemsFailure
    val fetchMoreItemsResponse: FetchMoreItemsResponse
    suspend fun fetchMoreItemsAsEither(): Either<FetchMoreItemsFailure, FetchMoreItemsResponse>
}
