/*
 * Holds a serialized contact phone record and maps it either to the domain ContactPhone or to a
 * ContactPhoneEntity for the database. Both mappings pass the number through
 * getPhoneNumberSafeCountryCode with the injected context.
 */
package com.pellavan.app.account.data.dataSource.remote.model.dto

import android.app.Application
import com.pellavan.app.account.domain.entity.fetchAccountInfo.ContactPhone
import com.pellavan.app.database.entities.profile.ContactPhoneEntity
import com.pellavan.app.enumerations.presentation.PhoneType
import com.pellavan.app.resources.presentation.extensions.getPhoneNumberSafeCountryCode
import kotlinx.serialization.Serializable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Serializable
data class ContactPhoneDto(
    val number: String?,
    val type: String,
    val isPrimary: Boolean,
    val isEditable: Boolean,
) : KoinComponent {
    /**
     * A delegated property with no backing field, so serialization skips it. Koin resolves it on
     * first access, so Koin must be started before either mapping runs.
     */
    val context: Application by inject()

    /**
     * The type string goes through PhoneType.toPhoneType here, while toDbEntity stores the raw
     * string unchanged.
     */
    fun toContactPhone() = ContactPhone(
        number.getPhoneNumberSafeCountryCode(context),
        PhoneType.toPhoneType(type),
        isPrimary,
        isEditable
    )

    // The entity id is left to its default value.
    fun toDbEntity(contactId: String) = ContactPhoneEntity(
        number = number.getPhoneNumberSafeCountryCode(context),
        type = type,
        isPrimary = isPrimary,
        isEditable = isEditable,
        contactId = contactId
    )
}
