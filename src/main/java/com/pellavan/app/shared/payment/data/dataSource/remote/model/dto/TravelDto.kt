/*
 * Deserializes travel hold details and copies each field unchanged into the domain Travel.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model.dto

import com.pellavan.app.shared.payment.domain.entity.Travel
import kotlinx.serialization.Serializable

/**
 * holdTimeMinutes has no null or default, so kotlinx.serialization rejects JSON that lacks it.
 */
@Serializable
data class TravelDto (
    val holdTime: String?,
    val holdTimeMinutes: Int,
    val lastName: String?,
    val pnr: String?
) {
    internal fun toTravel() = Travel(
        holdTime = holdTime,
        holdTimeMinutes = holdTimeMinutes,
        lastName = lastName,
        pnr = pnr
    )
}
