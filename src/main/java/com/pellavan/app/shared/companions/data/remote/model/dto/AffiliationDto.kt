/*
 * Holds one affiliation as decoded from the remote API, with every field nullable, and maps it to
 * the domain Affiliation.
 */
package com.pellavan.app.shared.companions.data.remote.model.dto

import com.pellavan.app.enumerations.presentation.AccountAffiliationLevelType
import com.pellavan.app.enumerations.presentation.AccountAffiliationType
import com.pellavan.app.shared.companions.domain.entity.Affiliation
import kotlinx.serialization.Serializable

@Serializable
data class AffiliationDto(
    val code: String?,
    val level: String?,
    val id: String?,
    val startDate: String?,
    val endDate: String?,
    val lastAllowedBookingDate: String?
) {
    /**
     * Only code and level are converted, through the enum types' own parsers; id and the three
     * date strings pass through unparsed.
     */
    fun toAffiliation() = Affiliation(
        type = AccountAffiliationType.toAccountAffiliationsType(code),
        level = AccountAffiliationLevelType.toAccountAffiliationLevelType(level),
        id = id,
        startDate = startDate,
        endDate = endDate,
        lastAllowedBookingDate = lastAllowedBookingDate
    )
}
