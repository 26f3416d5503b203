/*
 * Carries a special assistance request as decoded from JSON by kotlinx.serialization, linked to a
 * passenger by key, and maps it to the domain entity.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.shared.booking.domain.entity.bookingFull.SpecialAssistanceService
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SpecialAssistanceServiceDto(
    @SerialName(value = "ssrCode") val ssrCode: String?,
    @SerialName(value = "name") val name: String?,
    @SerialName(value = "passengerKey") val passengerKey: String?
) {
    /**
     * Copies the three fields one to one with no checks, so any null from the payload reaches the
     * domain entity as null.
     */
    fun toSpecialAssistanceService(): SpecialAssistanceService =
        SpecialAssistanceService(
            ssrCode = ssrCode,
            name = name,
            passengerKey = passengerKey
        )
}
