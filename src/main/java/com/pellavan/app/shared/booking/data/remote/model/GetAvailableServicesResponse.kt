/*
 * Decodes the response's "data" key into AvailableServicesDataDto. Since data has no default, the
 * key is required to decode.
 */
package com.pellavan.app.shared.booking.data.remote.model

import com.pellavan.app.shared.booking.data.remote.model.dto.availableServices.AvailableServicesDataDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GetAvailableServicesResponse(
    @SerialName("data") val data: AvailableServicesDataDto
)
