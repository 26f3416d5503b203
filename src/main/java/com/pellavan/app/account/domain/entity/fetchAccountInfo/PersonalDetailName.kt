/*
 * Holds the account's first and last name, title and edit flag, mapped one to one from the stored
 * name entity.
 */
package com.pellavan.app.account.domain.entity.fetchAccountInfo

import com.pellavan.app.database.entities.profile.DetailNameEntity
import com.pellavan.app.enumerations.presentation.TitleType

data class PersonalDetailName(
    val firstName: String?,
    val lastName: String?,
    val isEditable: Boolean,
    val title: TitleType
) {
    companion object {
        /**
         * Either name part may be null, while title is a non-null TitleType taken from the entity
         * as is.
         */
        fun toDomainEntity(dbEntity: DetailNameEntity) =
            PersonalDetailName(
                firstName = dbEntity.firstName,
                lastName = dbEntity.lastName,
                isEditable = dbEntity.isEditable,
                title = dbEntity.title
            )
    }
}
