/*
 * Serializable birthdate detail from the remote source, with two mappings: one to the domain
 * PersonalDetailBirthdate and one to DetailBirthdateEntity for storage.
 */
package com.pellavan.app.account.data.dataSource.remote.model.dto

import com.pellavan.app.account.domain.entity.fetchAccountInfo.PersonalDetailBirthdate
import com.pellavan.app.database.entities.profile.DetailBirthdateEntity
import kotlinx.serialization.Serializable

@Serializable
data class PersonalDetailBirthdateDto(
    val date: String?,
    val isEditable : Boolean
) {
    /**
     * Copies both fields unchanged, so a null date stays null.
     */
    fun toPersonalDetailBirthday(): PersonalDetailBirthdate {
        return PersonalDetailBirthdate(
            date = date,
            isEditable = isEditable
        )
    }

    /**
     * Same field copy as the domain mapping, so both targets hold identical values.
     */
    fun toDbEntity(): DetailBirthdateEntity {
        return DetailBirthdateEntity(
            date = date,
            isEditable = isEditable
        )
    }
}
