package com.pellavan.app.fares.domain.entity

import java.util.Date

/** A day of the availability schedule that has flights. */
data class AvailableDates(
    val date: Date,
    val hasDirectFlights: Boolean
)
