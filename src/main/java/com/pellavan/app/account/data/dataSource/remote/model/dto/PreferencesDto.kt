/*
 * Holds an account's currency, language and preference-detail lists decoded from JSON, converting
 * them to the domain Preferences or to a per-account database row.
 */
package com.pellavan.app.account.data.dataSource.remote.model.dto

import com.pellavan.app.account.domain.entity.fetchAccountInfo.Preferences
import com.pellavan.app.database.entities.profile.PreferenceEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PreferencesDto(
    val currencyCode: String?,
    val language: String?,
    @SerialName("notificationPreferences") val notifications: List<PreferenceDetailDto>?,
    val preferences: List<PreferenceDetailDto>?
) {

    fun toPreferences(): Preferences = Preferences(
        currencyCode,
        language,
        notifications?.map { it.toPreferenceDetail() },
        preferences?.map { it.toPreferenceDetail() }
    )

    /**
     * The row keeps only currency and language; both detail lists are dropped.
     */
    fun toDbEntity(accountId: String): PreferenceEntity {
        return PreferenceEntity(
            currencyCode = currencyCode,
            language = language,
            accountId = accountId,
        )
    }
}
