/*
 * Codes that identify the agent on a booking; all of them may be null.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

data class BookingAgent(
    val agentCode: String?,
    val domainCode: String?,
    val locationCode: String?,
    val organizationCode: String?
)
