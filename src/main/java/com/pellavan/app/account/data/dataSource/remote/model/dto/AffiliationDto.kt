/*
 * Holds one serialized affiliation record and maps it two ways that do not depend on each other.
 * It maps to a domain Affiliation, converting the code and level strings into their enumeration
 * types. It also maps to a database AffiliationEntity, which keeps the raw strings.
 */
package com.pellavan.app.account.data.dataSource.remote.model.dto

import com.pellavan.app.account.domain.entity.fetchAccountInfo.Affiliation
import com.pellavan.app.database.entities.profile.AffiliationEntity
import com.pellavan.app.enumerations.presentation.AccountAffiliationLevelType
import com.pellavan.app.enumerations.presentation.AccountAffiliationType
import com.pellavan.app.extension.toDateFormat
import kotlinx.serialization.Serializable

@Serializable
data class AffiliationDto(
    val code: String?,
    val level: String?,
    val id: String,
    val startDate: String?,
    val endDate: String?
) {
    fun toAffiliation(): Affiliation {
        return Affiliation(
            code = AccountAffiliationType.toAccountAffiliationsType(code),
            level = AccountAffiliationLevelType.toAccountAffiliationLevelType(level),
            id = id,
            startDate = startDate,
            endDate = try {
                // Only endDate goes through toDateFormat, using the pattern yyyy-MM-dd; startDate
                // is passed on exactly as received.
                endDate?.toDateFormat("yyyy-MM-dd")
            } catch (e: Exception) {
                // An end date that fails to parse becomes null.
                null
            }
        )
    }

    /**
     * Stores code, level and both dates unchanged, keyed by the caller's accountId rather than
     * this record's id.
     */
    fun toDbEntity(accountId: String) = AffiliationEntity(
        accountId = accountId,
        code = code,
        level = level,
        startDate = startDate,
        endDate = endDate
    )
}
