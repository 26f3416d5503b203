/*
 * Turns a deserialized wallet payload, with an optional transaction and balance list, into the
 * domain Wallet.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model.dto

import com.pellavan.app.shared.payment.domain.entity.Wallet
import kotlinx.serialization.Serializable

@Serializable
data class WalletDto(
    val transaction: TransactionDto?,
    val balance: List<BalanceDto?>?
) {
    /**
     * Null balance entries are dropped and a missing list becomes empty, so [b, null] yields one
     * balance; a null transaction stays null.
     */
    fun toWalletEntity(): Wallet = Wallet(
        transaction = transaction?.toTransactionEntity(),
        balance = balance?.filterNotNull()?.map { it.toBalanceEntity() } ?: emptyList(),
    )
}
