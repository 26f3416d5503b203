/*
 * Carries a serialized affiliation and maps it one-to-one into the domain Affiliation.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.shared.booking.domain.entity.bookingFull.Affiliation
import kotlinx.serialization.Serializable

@Serializable
data class AffiliationDto(
    val code: String?,
    val level: String?,
    val id: String?
) {
    fun toAffiliation(): Affiliation {
        // Fields pass through in order, nulls included, with no checks.
        return Affiliation(code, level, id)
    }
}
