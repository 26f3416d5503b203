package com.pellavan.app.shared.check_in.domain.entity

/** A booking's check-in status: its journeys in the server's order (null when none were sent). */
data class CheckInData(
    val pnr: String?,
    val journeys: List<CheckInJourney>?,
)
