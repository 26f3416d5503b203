/*
 * Serializable data carrying just one basketId string, which cannot be null.
 */
package com.pellavan.app.shared.booking.data.remote.service.request.guestFee

import kotlinx.serialization.Serializable

@Serializable
data class AddGuestFeeRequest(
    val basketId: String
)
