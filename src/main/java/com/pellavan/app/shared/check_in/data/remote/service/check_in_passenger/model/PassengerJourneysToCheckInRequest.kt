/*
 * Pairs one passenger key with one journey key to mark that journey for check-in.
 */
package com.pellavan.app.shared.check_in.data.remote.service.check_in_passenger.model

import kotlinx.serialization.Serializable

@Serializable
data class PassengerJourneysToCheckInRequest(
    val journeyKey: String,
    val passengerKey: String
)
