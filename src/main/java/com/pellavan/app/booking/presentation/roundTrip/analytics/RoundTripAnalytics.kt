/*
 * Builds and sends the round-trip search analytics event from the current state of a
 * RoundTripViewModel. Both functions are extensions declared inside an object, so callers need the
 * object in scope, for example through with(RoundTripAnalytics), to call them on a view model.
 * pushBookerSuccessfulSearchEvent asks getParams for the bundle and passes it, under the event
 * name "reservation_search", to the view model's analyticsManager.
 */
package com.pellavan.app.booking.presentation.roundTrip.analytics

import android.os.Bundle
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.analytics.presentation.events.firebase.fillAnalyticsParams
import com.pellavan.app.analytics.presentation.events.firebase.sendAnalyticsIndividual
import com.pellavan.app.booking.presentation.roundTrip.viewModel.RoundTripViewModel
import com.pellavan.app.extension.daysBetween
import com.pellavan.app.extension.mexicoCityCurrentDate
import com.pellavan.app.extension.toServerDateFormat
import com.pellavan.app.extension.toStringFormat
import java.util.Date

object RoundTripAnalytics {
    fun RoundTripViewModel.pushBookerSuccessfulSearchEvent(screenName: ScreenTrackingName) {
        analyticsManager.sendAnalyticsIndividual("reservation_search", getParams(screenName))
    }

    private fun RoundTripViewModel.getParams(screenName: ScreenTrackingName): Bundle {
        val today = mexicoCityCurrentDate()
        // With no date range selected, dateFrom falls back to today, so the booking window
        // compares today with itself.
        val dateFrom = (dateRange?.first ?: mexicoCityCurrentDate())

        val bookingWindow = today.daysBetween(dateFrom)
        // Each date falls back on its own to the device's current Date, formatted through
        // toServerDateFormat rather than mexicoCityCurrentDate; a range with a null second still
        // reports today as the return date.
        val departure = dateRange?.first?.toStringFormat("yyyy-MM-dd") ?: Date().toServerDateFormat("yyyy-MM-dd")
        val returnDate = dateRange?.second?.toStringFormat("yyyy-MM-dd") ?: Date().toServerDateFormat("yyyy-MM-dd")
        // passengerList is read positionally as adults, children and infants; passengerCount is
        // reported separately and is not summed from these three.
        val adults = passengerList.first
        val children = passengerList.second
        val infants = passengerList.third
        // Both legs go into one string, so origin MEX and destination CUN give "MEX-CUN|CUN-MEX".
        val rutelist = "${originCode}-${destinationCode}|${destinationCode}-${originCode}"
        // A blank or whitespace-only code is reported as "NA".
        val promocode = promotionalCode.ifBlank { "NA" }

        return fillAnalyticsParams(
            additionalParams = listOf(
                Pair("trip_type", "roundtrip"),
                Pair("booking_window", bookingWindow.toString()),
                Pair("origin", originCode),
                Pair("destination", destinationCode),
                Pair("departure_date", departure),
                Pair("arrival_date", returnDate),
                Pair("adult", adults.toString()),
                Pair("child", children.toString()),
                Pair("infant", infants.toString()),
                Pair("promo_code", promocode),
                Pair("flow", "booker"),
                Pair("screenName", screenName.value),
                Pair("total_passenger_count", passengerCount.toString()),
                Pair("rute_list", rutelist)
            )
        )
    }
}
