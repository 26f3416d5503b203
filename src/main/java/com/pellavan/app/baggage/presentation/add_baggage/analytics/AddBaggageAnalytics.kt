/*
 * Sends a "select_item" analytics event when a baggage option is picked. When the choice applies
 * to both flights, the public extension sends one event per journey in availableJourneys.
 * Otherwise it sends one only for the journey whose key matches the selection's journeyKey. The
 * private overload builds each event from a single product bundle made by getProduct and a list id
 * derived from the journey, always under the "booking_baggage" label.
 */
package com.pellavan.app.baggage.presentation.add_baggage.analytics

import com.pellavan.app.analytics.presentation.events.firebase.sendAnalyticsMultipleProducts
import com.pellavan.app.baggage.presentation.add_baggage.AddBaggageViewModel
import com.pellavan.app.baggage.presentation.add_baggage.analytics.AddBaggageAnalyticsUtils.getProduct
import com.pellavan.app.baggage.presentation.analytics.getListIdByBookingJourney
import com.pellavan.app.baggage.presentation.model.PickerBaggageModel
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingOption

object AddBaggageAnalytics {

    fun AddBaggageViewModel.sendSelectBaggageAnalytics(
        selectedOption: PickerBaggageModel,
        isEnabledBothFlights: Boolean
    ) {
        val currentSelection = selectedOption.currentSelection

        if (isEnabledBothFlights) {
            with(availableJourneys) {
                forEach { journey ->
                    sendSelectBaggageAnalytics(
                        journey, currentSelection
                    )
                }
            }
        } else {
            // When no journey key matches, no event is sent at all.
            val journey = availableJourneys.firstOrNull { it.key == currentSelection.journeyKey }
            if (journey != null) {
                sendSelectBaggageAnalytics(journey, currentSelection)
            }
        }
    }

    private fun AddBaggageViewModel.sendSelectBaggageAnalytics(
        journey: BookingJourney,
        option: BookingOption
    ) {
        val listId = journey.getListIdByBookingJourney()
        // The array holds exactly one product, so each journey yields one event.
        analyticsManager.sendAnalyticsMultipleProducts(
            "select_item",
            arrayOf(journey.getProduct(option)),
            listId,
            "booking_baggage"
        )
    }
}
