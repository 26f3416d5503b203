/*
 * Check-in status, opening time as local and UTC strings, whether online check-in is allowed, and
 * status details.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

import com.pellavan.app.enumerations.presentation.CheckInStatusType

data class CheckIn(
    val status: CheckInStatusType,
    val openTime: String?,
    val openTimeUtc: String?,
    val onlineCheckInAllowed: Boolean,
    val statusDetails: List<StatusDetail>?
)
