/*
 * Decodes a fee with kotlinx.serialization and converts it into the domain Fee, mapping nested
 * options and notifications through their own DTO converters.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.shared.booking.domain.entity.bookingFull.Fee
import kotlinx.serialization.Serializable

@Serializable
data class FeeDto(
    val code: String?,
    val name: String?,
    val category: String?,
    val options: List<BookingFeeOptionDto>?,
    val reference: String?,
    val notifications: List<NotificationDto>?
){
    fun toFee(): Fee {
        return Fee(
            code = code,
            name = name,
            category = category,
            options = options?.map { it.toBookingFeeOption() },
            reference = reference,
            notifications = notifications?.map { it.toNotification() }
        )
    }
}
