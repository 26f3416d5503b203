/*
 * Serializable remote form of a booking user, mapped to the domain BookingUser with its strings
 * copied unchanged.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.enumerations.presentation.AccountType
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingUser
import kotlinx.serialization.Serializable

@Serializable
data class BookingUserDto(
    val username: String?,
    val accountType: String?,
    val customerNumber: String?,
    val channel: String?,
    val locationCode: String?
){
    fun toBookingUser(): BookingUser {
        // Only accountType is transformed: null or empty yields null without calling
        // AccountType.toAccountType, so that parser only receives non-empty text.
        return BookingUser(
            username = this.username,
            accountType = if (accountType.isNullOrEmpty()) null else AccountType.toAccountType(this.accountType),
            customerNumber = this.customerNumber,
            channel = this.channel,
            locationCode = this.locationCode
        )
    }
}
