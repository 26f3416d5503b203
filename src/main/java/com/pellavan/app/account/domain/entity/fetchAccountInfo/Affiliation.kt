/*
 * Converts a stored affiliation row into the domain affiliation. Code and level go through their
 * enum converters, the start date stays as raw text, and the end date text is parsed into a Date.
 */
package com.pellavan.app.account.domain.entity.fetchAccountInfo

import com.pellavan.app.database.entities.profile.AffiliationEntity
import com.pellavan.app.enumerations.presentation.AccountAffiliationLevelType
import com.pellavan.app.enumerations.presentation.AccountAffiliationType
import com.pellavan.app.extension.toDateFormat

import java.util.Date

data class Affiliation(
    val code: AccountAffiliationType?,
    val level: AccountAffiliationLevelType?,
    val id: String,
    val startDate: String?,
    val endDate: Date?
) {
    companion object {
        fun toDomainEntity(dbEntity: AffiliationEntity) = Affiliation(
            code = AccountAffiliationType.toAccountAffiliationsType(dbEntity.code),
            level = AccountAffiliationLevelType.toAccountAffiliationLevelType(dbEntity.level),
            id = dbEntity.id,
            startDate = dbEntity.startDate,
            endDate = try {
                // The pattern expects year-month-day text, and a null endDate short-circuits to
                // null without parsing.
                dbEntity.endDate?.toDateFormat("yyyy-MM-dd")
            } catch (exception: Exception) {
                // Any parse failure yields null, so one malformed row does not abort the mapping.
                null
            }
        )
    }
}
