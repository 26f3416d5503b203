/*
 * Carries a serializable name payload and maps it either to the domain PersonalDetailName or to a
 * DetailNameEntity row. The names and the editable flag pass through unchanged and stay nullable
 * as received.
 */
package com.pellavan.app.account.data.dataSource.remote.model.dto

import com.pellavan.app.account.domain.entity.fetchAccountInfo.PersonalDetailName
import com.pellavan.app.database.entities.profile.DetailNameEntity
import com.pellavan.app.enumerations.presentation.TitleType
import kotlinx.serialization.Serializable

@Serializable
data class PersonalDetailNameDto(
    val firstName: String?,
    val lastName: String?,
    val isEditable: Boolean,
    val title: String?,
) {
    /**
     * The raw title string is turned into a TitleType only here and in toDbEntity, each time
     * through TitleType.toTitleType.
     */
    fun toPersonalDetailName() = PersonalDetailName(
        firstName = firstName,
        lastName = lastName,
        isEditable = isEditable,
        title = TitleType.toTitleType(title)
    )

    fun toDbEntity() = DetailNameEntity(
        firstName = firstName,
        lastName = lastName,
        isEditable = isEditable,
        title = TitleType.toTitleType(title)
    )
}
