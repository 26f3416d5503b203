/*
 * Holds the account's gender as a GenderType together with its edit flag, both taken directly from
 * the stored gender entity.
 */
package com.pellavan.app.account.domain.entity.fetchAccountInfo

import com.pellavan.app.database.entities.profile.DetailGenderEntity
import com.pellavan.app.enumerations.presentation.GenderType

data class PersonalDetailGender(
    val gender: GenderType,
    val isEditable: Boolean
) {
    companion object {
        /**
         * The stored genderType is passed through unchanged, with no conversion step or default.
         */
        fun toDomainEntity(dbEntity: DetailGenderEntity) =
            PersonalDetailGender(
                gender = dbEntity.genderType,
                isEditable = dbEntity.isEditable
            )
    }
}
