/*
 * A check-in status detail: a required code and an optional description.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

import com.pellavan.app.enumerations.presentation.StatusDetailCode

data class StatusDetail(
    val code: StatusDetailCode,
    val description: String?
)
