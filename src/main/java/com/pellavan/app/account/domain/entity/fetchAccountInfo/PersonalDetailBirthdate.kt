/*
 * Holds a stored birthdate string and whether the user may edit it, both taken field for field
 * from the database entity.
 */
package com.pellavan.app.account.domain.entity.fetchAccountInfo

import com.pellavan.app.database.entities.profile.DetailBirthdateEntity

data class PersonalDetailBirthdate(
    val date: String?,
    val isEditable: Boolean
) {
    companion object {
        /**
         * A null date passes through as null; nothing is parsed or checked here.
         */
        fun toDomainEntity(dbEntity: DetailBirthdateEntity) =
            PersonalDetailBirthdate(
                date = dbEntity.date,
                isEditable = dbEntity.isEditable
            )
    }
}
