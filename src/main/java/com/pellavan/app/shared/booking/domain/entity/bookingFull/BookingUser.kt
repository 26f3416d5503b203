/*
 * The user behind a booking: username, account type, customer number, channel and location, all
 * nullable.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

import com.pellavan.app.enumerations.presentation.AccountType

data class BookingUser(
    val username: String?,
    val accountType: AccountType?,
    val customerNumber: String?,
    val channel: String?,
    val locationCode: String?
)
