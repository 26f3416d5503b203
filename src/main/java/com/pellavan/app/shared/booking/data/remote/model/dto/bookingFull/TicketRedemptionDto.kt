/*
 * Carries a serialized ticket redemption, a raw type string plus optional reference, and maps it
 * into the domain TicketRedemption.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.enumerations.presentation.TicketRedemptionType
import com.pellavan.app.shared.booking.domain.entity.bookingFull.TicketRedemption
import kotlinx.serialization.Serializable

@Serializable
data class TicketRedemptionDto(
    val type: String,
    val reference: String?,
) {

    /**
     * The type string goes through TicketRedemptionType's converter, while reference, null
     * included, passes through unchanged.
     */
    fun toTicketRedemption(): TicketRedemption {
        return TicketRedemption(
            type = TicketRedemptionType.toTicketRedemptionType(type),
            reference = reference,
        )
    }
}
