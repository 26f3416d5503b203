/*
 * Carries booking settings that may be null, plus fallback values a caller can use instead.
 */
package com.pellavan.app.contentful.domain.usecase.fetchBookingSettings

import com.pellavan.app.contentful.domain.entity.BookingSettings
import com.pellavan.app.enumerations.presentation.FareType

data class FetchBookingSettingsResponse(
        val settings: BookingSettings?
) {
    companion object {
        /**
         * Built once when the companion loads, then shared by every caller.
         */
        val defaultValues = BookingSettings(
                maxInfantsCount = 15,
                homeCheckInOpeningHour = "12:00:00",
                homeCheckInClosingHour = "16:00:00",
                defaultAnonymousFareType = FareType.VB
        )
    }
}
