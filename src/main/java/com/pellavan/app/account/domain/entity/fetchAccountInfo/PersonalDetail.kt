package com.pellavan.app.account.domain.entity.fetchAccountInfo

import com.pellavan.app.database.entities.profile.AccountEntity

data class PersonalDetail(
    val name: PersonalDetailName,
    val birthdate: PersonalDetailBirthdate,
    val gender: PersonalDetailGender,
    val country: PersonalDetailCountry,
    val type: String?
) {
    companion object {
        /**
         * This mapper always sets type to null, so a non-null type can only come from building
         * PersonalDetail some other way.
         */
        fun toDomainEntity(dbEntity: AccountEntity) =
            PersonalDetail(
                name = PersonalDetailName.toDomainEntity(dbEntity.detailNameEntity),
                birthdate = PersonalDetailBirthdate.toDomainEntity(dbEntity.birthdateEntity),
                gender = PersonalDetailGender.toDomainEntity(dbEntity.genderEntity),
                country = PersonalDetailCountry.toDomainEntity(dbEntity.countryEntity),
                type = null
            )
    }
}
