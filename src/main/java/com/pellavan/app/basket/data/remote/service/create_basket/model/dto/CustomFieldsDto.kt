/*
 * Maps a JSON object of custom fields to a Kotlin value through kotlinx.serialization, binding
 * each property to the key given in its SerialName.
 */
package com.pellavan.app.basket.data.remote.service.create_basket.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so with default decoder settings a missing key makes decoding
 * fail, even for the nullable ones; properties typed Unit hold no data beyond their presence.
 */
@Serializable
data class CustomFieldsDto(
    @SerialName("tij2TjxSwitch")
    val tij2TjxSwitch: Boolean,
    @SerialName("checkInPassengers")
    val checkInPassengers: List<Unit>,
    @SerialName("checkInNextView")
    val checkInNextView: String,
    @SerialName("bookingSeats")
    val bookingSeats: Unit?,
    @SerialName("checkInPaidCharges")
    val checkInPaidCharges: Unit?,
    @SerialName("passengerChanges")
    val passengerChanges: Unit?,
    @SerialName("availabilityJourneyKeys")
    val availabilityJourneyKeys: List<Unit>,
    @SerialName("bfHotelsOfferAvailable")
    val bfHotelsOfferAvailable: Boolean
)
