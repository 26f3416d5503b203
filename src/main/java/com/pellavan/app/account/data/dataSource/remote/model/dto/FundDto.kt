/*
 * Decodes one fund from remote JSON and converts it to either the domain Fund or a database
 * FundEntity.
 */
package com.pellavan.app.account.data.dataSource.remote.model.dto

import com.pellavan.app.account.domain.entity.fetchAccountInfo.Fund
import com.pellavan.app.database.entities.profile.FundEntity
import com.pellavan.app.enumerations.presentation.AccountFoundType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FundDto(
    val type: String?,
    val id: String,
    val totalAmount: Double?,
    @SerialName("currencyCode") val code: String?
) {
    /**
     * Only this path converts type to AccountFoundType; toDbEntity keeps the raw type string, and
     * takes accountId from the caller because the DTO has no such field.
     */
    fun toFund() = Fund(
        AccountFoundType.toAccountFoundType(type),
        id,
        totalAmount,
        code
    )

    fun toDbEntity(accountId: String): FundEntity {
        return FundEntity(id, type, totalAmount, code, accountId)
    }
}
