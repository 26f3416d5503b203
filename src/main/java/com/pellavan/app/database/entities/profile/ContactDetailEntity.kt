package com.pellavan.app.database.entities.profile

import java.util.UUID

/** The account's email (table contact_detail_entity); its phones are ContactPhoneEntity rows. */
data class ContactDetailEntity(
    val id: String = UUID.randomUUID().toString(),
    val email: String,
    val emailType: String?,
    val isEditable: Boolean,
    val customerNumber: String,
)
