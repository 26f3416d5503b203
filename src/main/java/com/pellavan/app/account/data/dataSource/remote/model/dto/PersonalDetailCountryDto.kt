/*
 * Serializable country detail from the remote source, with two mappings: one to the domain
 * PersonalDetailCountry and one to DetailCountryEntity for storage.
 */
package com.pellavan.app.account.data.dataSource.remote.model.dto

import com.pellavan.app.account.domain.entity.fetchAccountInfo.PersonalDetailCountry
import com.pellavan.app.database.entities.profile.DetailCountryEntity
import kotlinx.serialization.Serializable

@Serializable
data class PersonalDetailCountryDto(
    val country: String?,
    val isEditable : Boolean
) {
    /**
     * Copies both fields unchanged, so a null country stays null.
     */
    fun toPersonalDetailCountry(): PersonalDetailCountry {
        return PersonalDetailCountry(
            country = country,
            isEditable = isEditable
        )
    }

    /**
     * Same field copy as the domain mapping, so both targets hold identical values.
     */
    fun toDbEntity(): DetailCountryEntity {
        return DetailCountryEntity(
            country = country,
            isEditable = isEditable
        )
    }
}
