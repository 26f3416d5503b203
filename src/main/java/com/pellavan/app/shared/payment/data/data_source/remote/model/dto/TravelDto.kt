/*
 * Serializable travel payload mapped field by field into the domain Travel entity; only
 * holdTimeMinutes is non-null, and the other fields may be null.
 */
package com.pellavan.app.shared.payment.data.data_source.remote.model.dto

import com.pellavan.app.shared.payment.domain.entity.Travel
import kotlinx.serialization.Serializable

@Serializable
data class TravelDto(
    val holdTime: String?,
    val holdTimeMinutes: Int,
    val lastName: String?,
    val pnr: String?
) {
    /**
     * Visible only within this module; null fields pass through to Travel unchanged.
     */
    internal fun toTravel(): Travel {
        return Travel(
            holdTime = holdTime,
            holdTimeMinutes = holdTimeMinutes,
            lastName = lastName,
            pnr = pnr
        )
    }
}
