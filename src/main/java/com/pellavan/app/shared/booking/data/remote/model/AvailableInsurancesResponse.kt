/*
 * Decodes the response's "data" key into AvailableInsurancesDto. Since data has no default, a body
 * without that key fails to decode.
 */
package com.pellavan.app.shared.booking.data.remote.model

import com.pellavan.app.shared.booking.data.remote.model.dto.availableInsurances.AvailableInsurancesDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AvailableInsurancesResponse(
    @SerialName("data") val data: AvailableInsurancesDto
)
