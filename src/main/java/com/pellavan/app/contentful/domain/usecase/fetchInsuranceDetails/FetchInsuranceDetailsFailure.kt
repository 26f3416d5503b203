/*
 * Lists the ways fetching insurance details can fail, as a sealed Failure hierarchy so callers can
 * match every case exhaustively.
 */
package com.pellavan.app.contentful.domain.usecase.fetchInsuranceDetails

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure

import dev.bralevik.libs.core.domain.Failure

sealed class FetchInsuranceDetailsFailure : Failure() {
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : FetchInsuranceDetailsFailure(), NetworkFailure
    data class UnknownFailure(override val message: String) : FetchInsuranceDetailsFailure(), DefaultFailure
    /**
     * Carries only the content type that could not be mapped, with no message.
     */
    data class MappingContentfulObjectsFailure(val contentType: String) : FetchInsuranceDetailsFailure()
}
