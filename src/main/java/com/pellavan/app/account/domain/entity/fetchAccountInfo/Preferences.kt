/*
 * Currency, language and two detail lists, rebuilt from one Room aggregate.
 */
package com.pellavan.app.account.domain.entity.fetchAccountInfo

import com.pellavan.app.database.custom_types.PreferenceType
import com.pellavan.app.database.entities.profile.relationships.PreferenceWithDetails

data class Preferences(
    val currencyCode: String?,
    val language: String?,
    val notifications: List<PreferenceDetail>?,
    val preferences: List<PreferenceDetail>?,
) {
    companion object {
        /**
         * Splits the one stored details list by PreferenceType. For example, two NOTIFICATION rows
         * and one DETAIL row give two notifications and one preference. Both lists may be empty
         * but are never null here.
         */
        fun toDomainEntity(dbEntity: PreferenceWithDetails) = Preferences(
            currencyCode = dbEntity.preference.currencyCode,
            language = dbEntity.preference.language,
            notifications = dbEntity.details.filter { it.preferenceType == PreferenceType.NOTIFICATION }
                .map { PreferenceDetail.toDomainEntity(it) },
            preferences = dbEntity.details.filter { it.preferenceType == PreferenceType.DETAIL }
                .map { PreferenceDetail.toDomainEntity(it) },
        )
    }
}
