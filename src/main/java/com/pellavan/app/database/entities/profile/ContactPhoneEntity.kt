/*
 * One phone number of a contact, found through contactId, with primary and editable flags.
 */
package com.pellavan.app.database.entities.profile

import java.util.UUID

data class ContactPhoneEntity(
    val id: String = UUID.randomUUID().toString(),
    val number: String?,
    val type: String,
    val isPrimary: Boolean,
    val isEditable: Boolean,
    val contactId: String,
)
