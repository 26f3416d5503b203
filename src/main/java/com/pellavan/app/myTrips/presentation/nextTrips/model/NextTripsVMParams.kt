/*
 * Groups seven booking, basket, trip and content-group objects into one immutable value, so code
 * that needs all of them can receive them together instead of as separate arguments.
 */
package com.pellavan.app.myTrips.presentation.nextTrips.model

import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.shared.booking.presentation.getBookings.GetBookings
import com.pellavan.app.trips.presentation.addTrip.AddTrip
import com.pellavan.app.trips.presentation.getAccountTrips.GetAccountTrips
import com.pellavan.app.trips.presentation.syncTripsWithBookingFull.SyncTripsWithBookingFull

/**
 * Being a data class, equality and hashCode compare all seven references, copy can swap any one of
 * them, and destructuring follows the declared property order.
 */
data class NextTripsVMParams(
    val getBookingFull: GetBookingFull,
    val createBasket: CreateBasket,
    val addTrip: AddTrip,
    val getBookings: GetBookings,
    val syncTripsWithBookingFull: SyncTripsWithBookingFull,
    val getAccountTrips: GetAccountTrips,
    val getItemGroup: GetItemGroup
)
