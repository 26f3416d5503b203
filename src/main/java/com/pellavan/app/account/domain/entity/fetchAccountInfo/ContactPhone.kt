/*
 * A stored phone converted for the domain. The row's type goes through PhoneType.toPhoneType, and
 * the result may be null, so the field is nullable.
 */
package com.pellavan.app.account.domain.entity.fetchAccountInfo

import com.pellavan.app.database.entities.profile.ContactPhoneEntity
import com.pellavan.app.enumerations.presentation.PhoneType

data class ContactPhone(
    val number: String?,
    val type: PhoneType?,
    val isPrimary: Boolean,
    val isEditable: Boolean,
) {
    companion object {
        fun toDomainEntity(dbEntity: ContactPhoneEntity) = ContactPhone(
            number = dbEntity.number,
            type = PhoneType.toPhoneType(dbEntity.type),
            isPrimary = dbEntity.isPrimary,
            isEditable = dbEntity.isEditable,
        )
    }
}
