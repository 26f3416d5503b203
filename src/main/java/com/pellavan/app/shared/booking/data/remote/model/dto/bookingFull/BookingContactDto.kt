/*
 * Holds a booking contact as kotlinx serialization decodes it from the remote model and maps it to
 * the domain BookingContact, turning string codes for contact type, title and notification
 * preference into their typed values.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.enumerations.presentation.ContactType
import com.pellavan.app.enumerations.presentation.NotificationPreferencesType
import com.pellavan.app.enumerations.presentation.TitleType
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingContact
import kotlinx.serialization.Serializable

/**
 * phoneNumbers and notificationPreference are non-nullable and have no defaults, so decoding
 * requires both.
 */
@Serializable
data class BookingContactDto(
    val contactType: String?,
    val customerNumber: String?,
    val firstName: String?,
    val lastName: String?,
    val title: String?,
    val email: String?,
    val phoneNumbers: PhoneNumberDto,
    val notificationPreference: String
) {
    /**
     * A null or empty contactType or title becomes null without calling its converter, while
     * notificationPreference is always converted.
     */
    fun toBookingContact() =
        BookingContact(
            contactType = if (contactType.isNullOrEmpty()) null else ContactType.toContactType(contactType),
            customerNumber = customerNumber,
            firstName = firstName,
            lastName = lastName,
            title = if (title.isNullOrEmpty()) null else TitleType.toTitleType(title),
            email = email,
            phoneNumbers = phoneNumbers.toPhoneNumber(),
            notificationPreferences = NotificationPreferencesType.toNotificationPreferencesType(notificationPreference)
        )
}
