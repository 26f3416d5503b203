/*
 * Describes one contact to save: contact type and names are required, the rest nullable; phone
 * data appears both as PhoneNumberParam and three loose strings defaulting to null.
 */
package com.pellavan.app.passengers.domain.useCase.savePassengers

import com.pellavan.app.enumerations.presentation.ContactType
import com.pellavan.app.enumerations.presentation.TitleType

data class ContactParam constructor (
    val contactType: ContactType,
    val customerNumber: String?,
    val email: String?,
    val firstName: String,
    val lastName: String,
    val opts: OptInsParam?,
    val phoneNumbers: PhoneNumberParam?,
    val title: TitleType?,
    val phoneType: String? = null,
    val phoneNumber: String? = null,
    val countryCode: String? = null
)
