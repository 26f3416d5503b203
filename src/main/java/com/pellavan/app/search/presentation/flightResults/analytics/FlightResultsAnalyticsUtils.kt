/*
 * Builds analytics parameter bundles for flight results events with fillAnalyticsParams. Route
 * strings take the form "origin - destination" and come either from the view model's most recent
 * search or from a journey's station codes. Item ids add the departure date formatted as
 * yyyy-MM-dd'T'HH:mm:ss. Products for list views and for selections share the same fields: the
 * item id, a fixed name and category, the lowest fare type, the first segment's operating carrier
 * and the first fare's price.
 */
package com.pellavan.app.search.presentation.flightResults.analytics

import android.os.Bundle

import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.analytics.presentation.events.firebase.fillAnalyticsParams
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.search.presentation.flightResults.viewModel.FlightResultsViewModel
import com.pellavan.app.shared.search.domain.model.Journey
import com.pellavan.app.shared.search.domain.model.extension.getLowestFareType

import java.util.Date

fun FlightResultsViewModel.getNoAvailabilityProduct(bookingWindow: Int, action: String) = fillAnalyticsParams(
    additionalListParams = listOf(
        "action" to action,
        "rute_list" to getFlightDetail(),
        "booking_window" to bookingWindow.toString(),
        "flow" to "booking",
        "screenName" to ScreenTrackingName.BOOKING_NO_AVAILABILITY.value
    )
)

/**
 * A null search, history or code is interpolated as the text "null", for example "null - null".
 */
internal fun FlightResultsViewModel.getFlightDetail() = "${mostRecentSearch?.searchHistory?.originStationCode} - ${mostRecentSearch?.searchHistory?.destinationStationCode}"
internal fun getFlightDetail(journey: Journey) = "${journey.origin?.code} - ${journey.destination?.code}"

fun FlightResultsViewModel.getUxBookingProduct(action: String, bookingWindow: Int) = fillAnalyticsParams(
    additionalListParams = listOf(
        "action" to action,
        "booking_window" to bookingWindow.toString(),
        "rute_list" to getFlightDetail(),
        "flow" to "booking",
        "screenName" to ScreenTrackingName.FLIGHT_STATUS_SEARCH_RESULTS.value
    )
)

/**
 * Returns android.os.Bundle, not the bundles domain entity. The price falls back to 0.0 when a
 * journey has no fares.
 */
fun getViewFlightOptionsProducts(listJourney: List<Journey>): List<Bundle> {
    return listJourney.map { journey ->
        fillAnalyticsParams(
            itemId = getItemId(journey),
            itemName = "Flight ticket",
            itemCategory = "Flight",
            itemCategory2 = journey.getLowestFareType().toString(),
            itemCategory3 = journey.segments.firstOrNull()?.operatingCarrier?.toString(),
            price = journey.fares.firstOrNull()?.price?.amount ?: 0.0
        )
    }
}

/**
 * A null departure date produces the text "null" after the separator.
 */
fun getItemId(journey: Journey) = "${getFlightDetail(journey)} | ${journey.departureDate?.toStringFormat("yyyy-MM-dd'T'HH:mm:ss")}"

/**
 * Unlike the item id, the separator here has no spaces around the bar.
 */
internal fun FlightResultsViewModel.getListId(date: Date): String = "${getFlightDetail()}|${date.toStringFormat("yyyy-MM-dd'T'HH:mm:ss")}"

/**
 * Uses the same fields as the view-list products plus a quantity of 1. Keeping both builders
 * identical lets a selected item match the listed item.
 */
fun getSelectFlightsProducts(journey: Journey) = fillAnalyticsParams(
    itemId = getItemId(journey),
    itemName = "Flight ticket",
    itemCategory = "Flight",
    itemCategory2 = journey.getLowestFareType().toString(),
    itemCategory3 = journey.segments.firstOrNull()?.operatingCarrier?.toString(),
    price = journey.fares.firstOrNull()?.price?.amount ?: 0.0,
    quantity = 1
)
