package com.pellavan.app.myTrips.presentation.nextTrips.adapter.model

import com.pellavan.app.database.entities.booking.relationships.BookingWithJourney
import com.pellavan.app.enumerations.presentation.NextActionBookingFull
import kotlinx.coroutines.Job

/** What a next trip's card can ask of its screen. */
data class NextTripsAdapterActions(
    val onTripRowClick: (BookingWithJourney, NextActionBookingFull) -> Unit,
    val onCompletePayment: (BookingWithJourney) -> Unit,
    val onRefreshByChangeStatus: (BookingWithJourney) -> Unit,
    val callAddJob: (Job) -> Unit
)
