/*
 * Sends the per-fee screen's e-commerce events one journey at a time. Each event holds only the
 * options whose journeyKey matches that journey, listed under the journey's station-pair id and
 * the booking_baggage list name. Every product is a Baggage item with quantity 1, branded with the
 * operating carrier of the journey's first segment, or blank when there is none.
 */
package com.pellavan.app.baggage.presentation.baggage_per_fee.analytics

import android.os.Bundle
import com.pellavan.app.analytics.presentation.events.firebase.fillAnalyticsParams
import com.pellavan.app.analytics.presentation.events.firebase.sendAnalyticsMultipleProducts
import com.pellavan.app.baggage.presentation.analytics.getItemBrand
import com.pellavan.app.baggage.presentation.analytics.getListIdByBookingJourney
import com.pellavan.app.baggage.presentation.baggage_per_fee.BaggagePerFeeViewModel
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingOption

/** The per-fee screen's e-commerce events: the bags on offer when shown, the bags added on continue. */

fun BaggagePerFeeViewModel.sendViewBaggageAnalytics() {
    journeys.forEach { journey ->
        val products = availableCharges.filter { it.journeyKey == journey.key }.map { option ->
            product(option.ssrCode, option.name, option.price.amount, option.getItemBrand(journey.carrier))
        }
        analyticsManager.sendAnalyticsMultipleProducts("view_item_list", products.toTypedArray(), journey.getListIdByBookingJourney(), "booking_baggage")
    }
}

fun sendAddToCartBaggageAnalytics(viewModel: BaggagePerFeeViewModel, addedBaggage: List<BookingOption>) {
    viewModel.journeys.forEach { journey ->
        val products = addedBaggage.filter { it.journeyKey == journey.key }.map { option ->
            product(option.ssrCode, option.name, option.price.amount, option.getItemBrand(journey.carrier))
        }
        // A journey with no added bags sends no add_to_cart event. view_item_list, by contrast, is
        // sent for every journey, even with no products.
        if (products.isNotEmpty()) {
            // The event value sums the price read back from each product bundle. For example, bags
            // at 350.0 and 500.0 on one journey give 850.0.
            viewModel.analyticsManager.sendAnalyticsMultipleProducts(
                "add_to_cart", products.toTypedArray(), journey.getListIdByBookingJourney(), "booking_baggage", products.sumOf { it.getDouble("price") }
            )
        }
    }
}

private val BookingJourney.carrier: String?
    get() = segments.firstOrNull()?.operatingCarrier?.toString()

private fun product(code: String?, name: String?, price: Double, brand: String): Bundle =
    fillAnalyticsParams(itemId = code, itemName = name, itemCategory = "Baggage", itemBrand = brand, price = price, quantity = 1)
