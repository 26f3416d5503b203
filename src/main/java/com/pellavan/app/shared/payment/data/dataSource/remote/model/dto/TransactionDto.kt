/*
 * Deserializes a transaction's cash, credits, total and token from JSON and copies each value
 * unchanged, nulls included, into the domain Transaction.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model.dto

import com.pellavan.app.shared.payment.domain.entity.Transaction
import kotlinx.serialization.Serializable

@Serializable
data class TransactionDto(
    val cash: Double?,
    val credits: Double?,
    val total: Double?,
    val token: String?
) {
    fun toTransactionEntity() = Transaction(
        cash = cash,
        credits = credits,
        total = total,
        token = token
    )
}
