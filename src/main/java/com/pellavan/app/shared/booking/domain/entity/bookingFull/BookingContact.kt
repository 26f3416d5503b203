/*
 * Holds a booking contact's name, title, email, phone numbers and notification preferences.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

import com.pellavan.app.enumerations.presentation.ContactType
import com.pellavan.app.enumerations.presentation.TitleType
import com.pellavan.app.enumerations.presentation.NotificationPreferencesType

/**
 * contactType and title may be null. phoneNumbers is one required PhoneNumber holding every kind
 * of number, and notificationPreferences is required.
 */
data class BookingContact(
    val contactType: ContactType?,
    val customerNumber: String?,
    val firstName: String?,
    val lastName: String?,
    val title: TitleType?,
    val email: String?,
    val phoneNumbers: PhoneNumber,
    val notificationPreferences: NotificationPreferencesType
)
