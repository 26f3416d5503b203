package com.pellavan.app.shared.check_in.domain.entity

/** One passenger on one journey to check in. */
data class PassengerJourneysToCheckIn(val journeyKey: String, val passengerKey: String)
