/*
 * Nullable birthdate string paired with an isEditable flag.
 */
package com.pellavan.app.database.entities.profile

data class DetailBirthdateEntity(
    val date: String?,
    val isEditable: Boolean,
)
