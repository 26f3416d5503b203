/*
 * Carries one booked service as decoded from JSON by kotlinx.serialization and turns it into the
 * domain Service, converting its nested option and notification lists along the way.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.shared.booking.domain.entity.bookingFull.Service
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServiceDto(
    @SerialName(value = "code") val code: String?,
    @SerialName(value = "name") val name: String?,
    @SerialName(value = "category") val category: String?,
    @SerialName(value = "options") val options: List<BookingOptionDto>?,
    @SerialName(value = "reference") val reference: String?,
    @SerialName(value = "notifications") val notifications: List<NotificationDto>?
) {
    /**
     * Each option's conversion receives this service's own code, so options are tied to their
     * parent service. A null options or notifications list stays null rather than becoming empty.
     */
    fun toService(): Service =
        Service(
            code = code,
            name = name,
            category = category,
            options = options?.map { option -> option.toBookingOption(code) },
            reference = reference,
            notifications = notifications?.map { notification -> notification.toNotification() }
        )
}
