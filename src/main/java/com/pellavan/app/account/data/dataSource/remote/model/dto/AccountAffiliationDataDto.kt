/*
 * Serializable wrapper holding the list of affiliations in an account payload.
 */
package com.pellavan.app.account.data.dataSource.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class AccountAffiliationDataDto(
    val affiliations: List<AffiliationDto>
)
