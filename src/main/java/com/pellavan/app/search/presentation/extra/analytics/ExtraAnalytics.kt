/*
 * Sends the extras-flow analytics events through analyticsManager, all tagged with the
 * "booking_extras" location. Item lists and selections go out once per journey, with each
 * journey's own list id. The add-to-cart event goes out once, with a list id built from all
 * journeys and a summed value. ExtraAnalyticsUtils builds the product arrays.
 */
package com.pellavan.app.search.presentation.extra.analytics

import com.pellavan.app.analytics.presentation.events.firebase.sendAnalyticsMultipleProducts
import com.pellavan.app.baggage.presentation.analytics.getListIdByBookingJourney
import com.pellavan.app.search.presentation.extra.ExtrasSharedViewModel
import com.pellavan.app.search.presentation.extra.mainFragment.ExtraViewModel
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingFare
import com.pellavan.app.shared.booking.domain.entity.changeServices.Service

/**
 * Request: Visualizar listado de extras
 * */
internal fun ExtraViewModel.sendViewAnalytics() {
  // Sends one view_item_list event for each journey, so an empty journeys list sends nothing.
  journeys.forEach { bookingJourney ->
    analyticsManager.sendAnalyticsMultipleProducts(
      "view_item_list",
      with(ExtraAnalyticsUtils) { getProducts(bookingJourney) }.toTypedArray(),
      getListIdByBookingJourney(bookingJourney),
      "booking_extras"
    )
  }
}

/**
 * Request: Al seleccionar un servicio
 * */
internal fun ExtrasSharedViewModel.sendSelectExtrasAnalytics(services: List<Service>,
                                                             fareDefault: BookingFare? = null
) {
  // Every journey gets the same single product built from services, and only the list id changes.
  journeys.forEach { bookingJourney ->
    analyticsManager.sendAnalyticsMultipleProducts(
      "select_item",
        listOf(with(ExtraAnalyticsUtils) { getSelectExtrasProduct(services, fareDefault) }).toTypedArray(),
        getListIdByBookingJourney(bookingJourney),
        "booking_extras"
    )
  }
}

/**
 * Request: Al agregar al carrito de compra
 * */
internal fun ExtraViewModel.sendAddToCartExtrasAnalytics() {
    val gaExtraCharges = getExtraCharges()
    val gaTransportCharges = getTransportServicesCharges()
    // Null pickupLocations count as zero, so transport pickups of 100 and 50 plus one extra of 30
    // give 180.
    val gaValue = gaTransportCharges.flatMap { it.pickupLocations ?: emptyList() }.sumOf { it.price.amount } + gaExtraCharges.sumOf { it.price.amount }
    // The carrier comes from the first segment of the first journey, or is empty when there is
    // none.
    val operatingCarrier = journeys.firstOrNull()?.segments?.firstOrNull()?.operatingCarrier?.toString() ?: ""
    // The list holds the extra-charge products first, then the transport products.
    val products = with(ExtraAnalyticsUtils) { gaExtraCharges.getProducts(bookingFare, operatingCarrier, this@sendAddToCartExtrasAnalytics) + gaTransportCharges.getTransportServicesProducts(bookingFare, operatingCarrier, this@sendAddToCartExtrasAnalytics) }
    val listId = ExtraAnalyticsUtils.getListId(journeys)
    analyticsManager.sendAnalyticsMultipleProducts(
        eventName = "add_to_cart",
        products = products,
        listId = listId,
        locationId = "booking_extras",
        value = gaValue
  )
}
