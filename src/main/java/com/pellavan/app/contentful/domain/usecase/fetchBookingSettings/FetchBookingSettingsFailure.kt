/*
 * Typed reasons the booking-settings fetch can fail; unlike the aircraft-information failures, it
 * has no database case.
 */
package com.pellavan.app.contentful.domain.usecase.fetchBookingSettings

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure

import dev.bralevik.libs.core.domain.Failure

sealed class FetchBookingSettingsFailure : Failure() {
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : FetchBookingSettingsFailure(), NetworkFailure

    data class UnknownFailure(override val message: String) : FetchBookingSettingsFailure(), DefaultFailure

    /**
     * Holds only the content type that could not be mapped.
     */
    data class MappingContentfulObjectsFailure(val contentType: String): FetchBookingSettingsFailure()
}
