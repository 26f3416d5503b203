/*
 * First and last names, both nullable, with a TitleType title and an isEditable flag.
 */
package com.pellavan.app.database.entities.profile

import com.pellavan.app.enumerations.presentation.TitleType

data class DetailNameEntity(
    val firstName: String?,
    val lastName: String?,
    val isEditable: Boolean,
    val title: TitleType
)
