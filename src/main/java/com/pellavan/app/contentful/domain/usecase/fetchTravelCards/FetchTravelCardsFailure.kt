/*
 * Ways a travel-card fetch can fail, returned as the Left of the use case's Either.
 */
package com.pellavan.app.contentful.domain.usecase.fetchTravelCards

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure

import dev.bralevik.libs.core.domain.Failure

sealed class FetchTravelCardsFailure: Failure() {
    /**
     * Also a NetworkFailure, so handlers that check that interface will see it.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : FetchTravelCardsFailure(), NetworkFailure
    data class UnknownFailure(override val message: String): FetchTravelCardsFailure(), DefaultFailure
    /**
     * Carries the content type whose CMS objects could not be mapped.
     */
    data class MappingContentfulObjectsFailure(val contentType: String): FetchTravelCardsFailure()
    data class DatabaseException(override val message: String): FetchTravelCardsFailure(), DatabaseFailure
}
