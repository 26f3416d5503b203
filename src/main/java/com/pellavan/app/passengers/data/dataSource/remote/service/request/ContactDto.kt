/*
 * Request shape for a contact. kotlinx.serialization writes each property under its own name, so
 * renaming a property changes its JSON key.
 */
package com.pellavan.app.passengers.data.dataSource.remote.service.request

import com.pellavan.app.passengers.domain.useCase.savePassengers.ContactParam
import kotlinx.serialization.Serializable

@Serializable
internal data class ContactDto(
    val contactType: String,
    val customerNumber: String?,
    val email: String?,
    val firstName: String,
    val lastName: String,
    val optIns: OptInsDto,
    val phoneNumbers: PhoneNumbersDto,
    val title: String?,
) {
    companion object {
        /**
         * Reached through the companion. A null opts or phoneNumbers becomes the DTO's
         * defaultValue(), so both keys are always present, and contactType and title are sent as
         * their toString text.
         */
        fun ContactParam.toContactDto(): ContactDto = ContactDto(
            contactType = contactType.toString(),
            customerNumber = customerNumber,
            email = email,
            firstName = firstName,
            lastName = lastName,
            optIns = opts?.let { OptInsDto.toOptInsDto(it) } ?: OptInsDto.defaultValue(),
            phoneNumbers = phoneNumbers?.let { PhoneNumbersDto.toPhoneNumbersDto(it) } ?: PhoneNumbersDto.defaultValue(),
            title = title?.toString(),
        )
    }
}
