/*
 * Data for one Viva Bus list item: the transport options, currency code and symbol, and optional
 * booking journeys. It also holds two mutable fields, the return-trip flag and the chosen pickup
 * location, which change in place after the item is built.
 */
package com.pellavan.app.search.presentation.extra.vivaBus.adapter.model

import com.pellavan.app.shared.booking.domain.entity.availableServices.PickupLocation
import com.pellavan.app.shared.booking.domain.entity.availableServices.TransportService
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney

data class VivaBusItemData(
    val optionsList: List<TransportService>,
    var returnTripIncluded: Boolean = false,
    val currency: String,
    val currencySymbol: String,
    var selectedPickUpLocation: PickupLocation? = null,
    val journeys: List<BookingJourney>? = null

)
