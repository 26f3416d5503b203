/*
 * Declares a contract that pairs a suspending fetch of more items with properties typed for that
 * fetch's failure and response.
 */
package com.pellavan.app.contentful.presentation.fetchMoreItems

import com.pellavan.app.contentful.domain.usecase.fetchMoreItems.FetchMoreItemsFailure
import com.pellavan.app.contentful.domain.usecase.fetchMoreItems.FetchMoreItemsResponse
import dev.bralevik.libs.core.domain.Either

interface FetchMoreItems {
    val fetchMoreItemsFailure: FetchMoreItemsFailure
    val fetchMoreItemsResponse: FetchMoreItemsResponse
    /**
     * Left carries the failure type and Right the response type, matching the two properties
     * above.
     */
    suspend fun fetchMoreItemsAsEither(): Either<FetchMoreItemsFailure, FetchMoreItemsResponse>
}
