/*
 * Models the available-insurances payload with nullable fields, so the insurance list and currency
 * code may each be null.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.availableInsurances

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AvailableInsurancesDto(
    @SerialName("insurances") val insurances: List<InsuranceDto>?,
    @SerialName("currencyCode") val currencyCode: String?
)
