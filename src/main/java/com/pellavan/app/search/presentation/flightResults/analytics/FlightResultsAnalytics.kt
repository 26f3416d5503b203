/*
 * Extension functions on FlightResultsViewModel that send flight results analytics through the
 * view model's analyticsManager. Each function builds its parameter bundle with helpers from the
 * utils file or FarePackageAnalyticsUtils. Single events go through sendAnalyticsIndividual, and
 * item-list events go through sendAnalyticsMultipleProducts. The flight list ids use the first
 * listed journey's departure date. They fall back to the current Mexico City date when the list is
 * empty or that date is null.
 */
package com.pellavan.app.search.presentation.flightResults.analytics

import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.analytics.presentation.events.firebase.fillAnalyticsParams
import com.pellavan.app.analytics.presentation.events.firebase.pushScreenNameEvent
import com.pellavan.app.analytics.presentation.events.firebase.sendAnalyticsIndividual
import com.pellavan.app.analytics.presentation.events.firebase.sendAnalyticsMultipleProducts
import com.pellavan.app.bundles.domain.entity.bundles.Bundle
import com.pellavan.app.extension.mexicoCityCurrentDate
import com.pellavan.app.search.presentation.analytics.getListId
import com.pellavan.app.search.presentation.farePackage.analytics.FarePackageAnalyticsUtils
import com.pellavan.app.search.presentation.flightResults.viewModel.FlightResultsViewModel
import com.pellavan.app.shared.search.domain.model.Journey

/**
 * Flight Options Screen
 */

fun FlightResultsViewModel.sendScreenViewAnalytics(screenTrackingName: ScreenTrackingName, className: String) = pushScreenNameEvent(
    analyticsManager,
    screenTrackingName,
    className
)

/**
 * The route in the product comes from the view model's most recent search, not from a journey. The
 * event is sent under the name no_availability.
 */
internal fun FlightResultsViewModel.sendNoAvailabilityAnalytics(bookingWindow: Int, action: String) {
    val product = getNoAvailabilityProduct(bookingWindow, action)
    sendAnalyticsIndividual(analyticsManager, "no_availability", product)
}

internal fun FlightResultsViewModel.sendEventAnalytics(action: String, bookingWindow: Int) {
    val product = getUxBookingProduct(action, bookingWindow)
    sendAnalyticsIndividual(analyticsManager, "ux_booking", product)
}

/**
 * One product is built per journey, in list order. An empty list sends an empty array with a list
 * id based on the fallback date.
 */
internal fun FlightResultsViewModel.sendViewFlightOptionsAnalytics(listJourney: List<Journey>) {
    val products = getViewFlightOptionsProducts(listJourney)
    sendAnalyticsMultipleProducts(
        analyticsManager,
        eventName = "view_item_list",
        products = products.toTypedArray(),
        listId = getListId(listJourney.firstOrNull()?.departureDate ?: mexicoCityCurrentDate()),
        listName = "booking_flight_options"
    )
}

/**
 * The payload carries no item fields, only the flow, the alert name and the screen name taken from
 * the passed tracking value.
 */
internal fun FlightResultsViewModel.sendBookingAlerts(screen: ScreenTrackingName, alertName: String) {
    val product = fillAnalyticsParams(
        additionalListParams = listOf(
            "flow" to "booking",
            "alert_name" to alertName,
            "screenName" to screen.value
        )
    )
    sendAnalyticsIndividual(analyticsManager, "booking_alerts", product)
}

/**
 * A single selected journey is still sent through the multiple-products call, wrapped in a
 * one-item array. The list id is built like the view event's, from the listed journeys.
 */
internal fun FlightResultsViewModel.sendSelectFlightAnalytics(journey: Journey, listJourney: List<Journey>) {
    sendAnalyticsMultipleProducts(
        analyticsManager,
        "select_item",
        arrayOf(getSelectFlightsProducts(journey)),
        listId = getListId(listJourney.firstOrNull()?.departureDate ?: mexicoCityCurrentDate()),
        listName = "booking_flight_options"
    )
}

/**
 * Only bundles whose journeyKey matches this journey's key are sent as modality products. The list
 * id is taken from the journey itself instead of from a date.
 */
internal fun FlightResultsViewModel.sendViewModalityAnalytics(journey: Journey, bundles: List<Bundle>) {
    sendAnalyticsMultipleProducts(
        analyticsManager,
        "view_item_list",
        FarePackageAnalyticsUtils.getViewModalityProducts(journey, bundles.filter { it.journeyKey == journey.key }).toTypedArray(),
        listId = journey.getListId(),
        listName = "booking_modality_option"
    )
}
