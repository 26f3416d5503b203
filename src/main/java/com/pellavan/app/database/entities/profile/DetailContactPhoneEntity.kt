/*
 * Phone number belonging to a detail contact, referenced by detailContactId and typed by
 * PhoneType.
 */
package com.pellavan.app.database.entities.profile

import com.pellavan.app.enumerations.presentation.PhoneType
import java.util.UUID

data class DetailContactPhoneEntity(
    var id: String = UUID.randomUUID().toString(),
    val number: String?,
    val type: PhoneType,
    val isPrimary: Boolean,
    val isEditable: Boolean,
    val detailContactId: String
)
