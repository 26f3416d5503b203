package com.pellavan.app.basket.domain.entity

/** One step of the booking funnel the basket's dynamic flow lists, by name ("Flights", "Seats", ...). */
data class Step(
    val name: String?,
    val isOptional: Boolean,
)
