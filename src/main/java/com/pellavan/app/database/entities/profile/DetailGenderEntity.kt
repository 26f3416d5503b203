/*
 * Gender held as a GenderType value, with an isEditable flag.
 */
package com.pellavan.app.database.entities.profile

import com.pellavan.app.enumerations.presentation.GenderType

data class DetailGenderEntity(
    val genderType: GenderType,
    val isEditable: Boolean
)
