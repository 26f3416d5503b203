/*
 * Serializable request body carrying basketId, pnr, flowType and a nullable lastName.
 */
package com.pellavan.app.basket.data.remote.service.load_booking.model

import kotlinx.serialization.Serializable

@Serializable
data class LoadBookingRequest(
    val basketId: String,
    val pnr: String,
    val lastName: String?,
    val flowType: String
)
