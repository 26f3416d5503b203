/*
 * Nullable country string paired with an isEditable flag.
 */
package com.pellavan.app.database.entities.profile

data class DetailCountryEntity(
    val country: String?,
    val isEditable: Boolean,
)
