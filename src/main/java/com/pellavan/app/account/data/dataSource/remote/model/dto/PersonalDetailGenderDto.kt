/*
 * Parses a gender string and editable flag from the remote response and converts them to either
 * the domain model or the database entity.
 */
package com.pellavan.app.account.data.dataSource.remote.model.dto

import com.pellavan.app.account.domain.entity.fetchAccountInfo.PersonalDetailGender
import com.pellavan.app.database.entities.profile.DetailGenderEntity
import com.pellavan.app.enumerations.presentation.GenderType
import kotlinx.serialization.Serializable

@Serializable
data class PersonalDetailGenderDto(
    val gender: String,
    val isEditable: Boolean,
) {
    fun toPersonalDetailGender() = PersonalDetailGender(GenderType.toGenderType(gender), isEditable)

    /**
     * Uses the same GenderType conversion as toPersonalDetailGender, so stored and domain values
     * agree.
     */
    fun toDbEntity() = DetailGenderEntity(GenderType.toGenderType(gender), isEditable)
}
