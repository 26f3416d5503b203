package com.pellavan.app.flightStatus.presentation.detailsResult.adapter.model

/** One action button of the flight details (follow / unfollow): its label and whether it is on. */
data class FlightStatusButton(
    val id: Int,
    val title: String,
    val isActive: Boolean
)
