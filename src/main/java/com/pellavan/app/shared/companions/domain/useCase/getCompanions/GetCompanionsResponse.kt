/*
 * The account's companions as a non-null list, which may be empty.
 */
package com.pellavan.app.shared.companions.domain.useCase.getCompanions

import com.pellavan.app.shared.companions.domain.entity.CompanionInfo

data class GetCompanionsResponse(
    val companions: List<CompanionInfo>
)
