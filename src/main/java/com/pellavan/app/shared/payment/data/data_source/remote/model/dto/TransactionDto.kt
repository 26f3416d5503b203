/*
 * Serializable transaction payload whose four fields may each be null, copied field by field into
 * a domain Transaction.
 */
package com.pellavan.app.shared.payment.data.data_source.remote.model.dto

import com.pellavan.app.shared.payment.domain.entity.Transaction
import kotlinx.serialization.Serializable

@Serializable
data class TransactionDto(
    val cash: Double?,
    val credits: Int?,
    val total: Double?,
    val token: String?
) {
    /**
     * Passes nulls through unchanged, with no defaults filled in.
     */
    fun toTransactionEntity() = Transaction(
        cash = cash,
        credits = credits,
        total = total,
        token = token
    )
}
