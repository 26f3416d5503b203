package com.pellavan.app.account.domain.entity.fetchAccountInfo

import com.pellavan.app.database.entities.profile.FundEntity
import com.pellavan.app.enumerations.presentation.AccountFoundType

/** One fund of the account (Doters points, VivaCash); [code] is its currency code. */
data class Fund(
    val type: AccountFoundType?,
    val id: String,
    val totalAmount: Double?,
    val code: String?,
) {
    companion object {
        fun toDomainEntity(dbEntity: FundEntity) = Fund(
            type = AccountFoundType.toAccountFoundType(dbEntity.type),
            id = dbEntity.id,
            totalAmount = dbEntity.totalAmount,
            code = dbEntity.code,
        )
    }
}
