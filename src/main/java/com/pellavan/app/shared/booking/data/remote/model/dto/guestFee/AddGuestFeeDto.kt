/*
 * Kotlinx-serializable model whose only field is a status string.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.guestFee

import kotlinx.serialization.Serializable

@Serializable
internal data class AddGuestFeeDto(
    val status: String
)
