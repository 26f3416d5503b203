/*
 * Builds and sends the analytics event for a one-way search. The values are read from the one-way
 * view model's selected date, passengers, stations and promo code.
 */
package com.pellavan.app.booking.presentation.oneWay.analytics

import android.os.Bundle
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.analytics.presentation.events.firebase.fillAnalyticsParams
import com.pellavan.app.analytics.presentation.events.firebase.sendAnalyticsIndividual
import com.pellavan.app.booking.presentation.oneWay.viewModel.OneWayViewModel
import com.pellavan.app.extension.daysBetween
import com.pellavan.app.extension.mexicoCityCurrentDate
import com.pellavan.app.extension.toServerDateFormat
import com.pellavan.app.extension.toStringFormat
import java.util.Date

object OneWayAnalytics {

    fun OneWayViewModel.pushBookerSuccessfulSearchEvent(screenName: ScreenTrackingName) {
        analyticsManager.sendAnalyticsIndividual(
            "reservation_search",
            getParams(screenName)
        )
    }

    /**
     * The dates fall back to the current date when none is selected. Departure and arrival both
     * come from the same date.
     */
    private fun OneWayViewModel.getParams(screenName: ScreenTrackingName): Bundle {
        val todayDate = mexicoCityCurrentDate()
        val selectedDate = dateSelected ?: mexicoCityCurrentDate()
        // With no date selected, today is compared with the current date, so the window counts
        // from today to itself.
        val bookingWindow = todayDate.daysBetween(selectedDate)
        // The selected date is formatted with `toStringFormat`, but the fallback uses
        // `toServerDateFormat` on a plain `Date()`, not the Mexico City date used above.
        val departureDate = dateSelected?.toStringFormat("yyyy-MM-dd") ?: Date().toServerDateFormat("yyyy-MM-dd")
        val arrivalDate = dateSelected?.toStringFormat("yyyy-MM-dd") ?: Date().toServerDateFormat("yyyy-MM-dd")
        // The passenger triple is read as adults, children, infants.
        val adult = passengerList.first
        val child = passengerList.second
        val infant = passengerList.third
        // A blank or whitespace-only code is reported as "NA".
        val promoCode = promotionalCode.ifBlank { "NA" }
        val totalPassengerQuantity = passengerCount
        // Origin A and destination B give "A-B".
        val ruteList = "$originCode-$destinationCode"
        return fillAnalyticsParams(
            params = listOf(
                Pair("trip_type", "one_way"),
                Pair("booking_window", bookingWindow.toString()),
                Pair("origin", originCode),
                Pair("destination", destinationCode),
                Pair("departure_date", departureDate),
                Pair("arrival_date", arrivalDate),
                Pair("adult", adult.toString()),
                Pair("child", child.toString()),
                Pair("infant", infant.toString()),
                Pair("promo_code", promoCode),
                Pair("flow", "booker"),
                Pair("screenName", screenName.value),
                Pair("total_passenger_count", totalPassengerQuantity.toString()),
                Pair("rute_list", ruteList),
            )
        )
    }
}
