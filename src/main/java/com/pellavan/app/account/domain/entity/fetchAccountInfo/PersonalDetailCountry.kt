/*
 * Holds a stored country value and its edit flag, both taken field for field from the database
 * entity.
 */
package com.pellavan.app.account.domain.entity.fetchAccountInfo

import com.pellavan.app.database.entities.profile.DetailCountryEntity

data class PersonalDetailCountry(
    val country: String?,
    val isEditable: Boolean
) {
    companion object {
        /**
         * A null country passes through as null; nothing is looked up or checked here.
         */
        fun toDomainEntity(dbEntity: DetailCountryEntity) =
            PersonalDetailCountry(
                country = dbEntity.country,
                isEditable = dbEntity.isEditable
            )
    }
}
