/*
 * Lists the ways that fetching fare summary details can fail, as a sealed Failure hierarchy, so a
 * `when` over the result can cover every case. Three of the variants also implement the database,
 * network or default failure interface.
 */
package com.pellavan.app.contentful.domain.usecase.fetchFareSummaryDetails

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure

import dev.bralevik.libs.core.domain.Failure

sealed class FetchFareSummaryDetailsFailure : Failure() {
    data class DatabaseException(override val message: String) :
        FetchFareSummaryDetailsFailure(),
        DatabaseFailure

    data class MappingContentfulObjectsFailure(val contentType: String) :
        FetchFareSummaryDetailsFailure()

    /**
     * Sets tagMessage to CONNECTION_ERROR when the caller passes no value.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : FetchFareSummaryDetailsFailure(), NetworkFailure

    data class UnknownFailure(override val message: String) :
        FetchFareSummaryDetailsFailure(),
        DefaultFailure
}
