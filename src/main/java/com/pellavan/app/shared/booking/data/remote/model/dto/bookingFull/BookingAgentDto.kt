/*
 * Holds a booking agent's four codes as decoded from JSON and maps them to the domain
 * BookingAgent.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingAgent
import kotlinx.serialization.Serializable

@Serializable
data class BookingAgentDto(
    val agentCode: String?,
    val domainCode: String?,
    val locationCode: String?,
    val organizationCode: String?
) {
    /**
     * Every code is copied unchanged, so nulls pass through to BookingAgent.
     */
    fun toBookingAgent(): BookingAgent = BookingAgent(
        agentCode = agentCode,
        domainCode = domainCode,
        locationCode = locationCode,
        organizationCode = organizationCode
    )
}
