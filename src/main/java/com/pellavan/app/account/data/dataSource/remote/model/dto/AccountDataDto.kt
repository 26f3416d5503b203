/*
 * Holds the serializable shape of an account payload and maps it to a database account entity,
 * converting the nested personal-detail objects through their own toDbEntity methods.
 */
package com.pellavan.app.account.data.dataSource.remote.model.dto

import com.pellavan.app.database.entities.profile.AccountEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Three properties read JSON keys that differ from their names (socialLogin, personalDetails,
 * contactDetails), and only socialLoginStatus has a default value.
 */
@Serializable
data class AccountDataDto(
    val accountType: String,
    val customerNumber: String,
    val username: String?,
    @SerialName("socialLogin")
    val socialLoginStatus: String? = null,
    val avatarId: String?,
    val ids: List<IdDto>?,
    val terms: List<TermsDto>?,
    val affiliations: List<AffiliationDto>?,
    val funds: List<FundDto>?,
    @SerialName("personalDetails")
    val personalDetail: PersonalDetailDto,
    @SerialName("contactDetails")
    val contactDetail: ContactDetailDto,
    val preferences: PreferencesDto,
    val notifications: List<NotificationDto>?
){
    /**
     * Copies only the top-level identity fields plus the name, birthdate, gender and country, so
     * ids, terms, affiliations, funds, contact details, preferences and notifications are not
     * stored; a null socialLoginStatus becomes an empty socialType.
     */
    fun toDbEntity() = AccountEntity(
        customerNumber = customerNumber,
        accountType = accountType,
        username = username,
        avatarId = avatarId,
        socialType = socialLoginStatus ?: "",
        detailNameEntity = personalDetail.name.toDbEntity(),
        birthdateEntity = personalDetail.birthdate.toDbEntity(),
        genderEntity = personalDetail.gender.toDbEntity(),
        countryEntity = personalDetail.country.toDbEntity()
        )
}
