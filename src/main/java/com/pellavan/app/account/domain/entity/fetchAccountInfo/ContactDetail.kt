/*
 * Domain contact details built from the stored contact row and its phone rows.
 */
package com.pellavan.app.account.domain.entity.fetchAccountInfo

import com.pellavan.app.database.entities.profile.relationships.ContactWithPhones

data class ContactDetail(
    val emailDetail: ContactEmail,
    val phoneNumbers: List<ContactPhone>?,
) {
    companion object {
        /**
         * Always returns a list, empty when there are no phone rows, even though the field allows
         * null.
         */
        fun toDomainEntity(dbEntity: ContactWithPhones) = ContactDetail(
            emailDetail = ContactEmail(dbEntity.contact.email, dbEntity.contact.emailType, dbEntity.contact.isEditable),
            phoneNumbers = dbEntity.phones.map { ContactPhone.toDomainEntity(it) },
        )
    }
}
