package com.pellavan.app.database.entities.profile

/** The signed-in account (table account_entity); name, birthdate, gender and country are embedded columns. */
data class AccountEntity(
    val customerNumber: String,
    val accountType: String,
    val username: String?,
    val avatarId: String?,
    val socialType: String,
    val detailNameEntity: DetailNameEntity,
    val birthdateEntity: DetailBirthdateEntity,
    val genderEntity: DetailGenderEntity,
    val countryEntity: DetailCountryEntity,
)
