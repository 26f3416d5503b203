/*
 * Maps the deserialized special assistance service into the domain SpecialAssistanceService.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.availableServices

import com.pellavan.app.shared.booking.domain.entity.availableServices.SpecialAssistanceService
import kotlinx.serialization.Serializable

@Serializable
data class SpecialAssistanceServiceDto(
    val ssrCode: String?,
    val name: String?,
    val passengerKey: String? = null,
) {
    fun toSpecialAssistanceService(): SpecialAssistanceService {
        // Only ssrCode and name are copied, nulls included; passengerKey, which defaults to null
        // when absent, is not carried over.
        return SpecialAssistanceService(
            ssrCode = ssrCode,
            name = name
        )
    }
}
