/*
 * Decodes the response's "data" key into AddGuestFeeDto. Since data has no default, a body without
 * that key fails to decode.
 */
package com.pellavan.app.shared.booking.data.remote.model

import com.pellavan.app.shared.booking.data.remote.model.dto.guestFee.AddGuestFeeDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AddGuestFeeResponse(
    @SerialName("data") val data: AddGuestFeeDto
)
