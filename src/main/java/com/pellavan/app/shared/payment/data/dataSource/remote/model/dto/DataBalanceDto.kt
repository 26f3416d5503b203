/*
 * Serializable balance payload that wraps a wallet which may be null, so readers must handle a
 * missing wallet.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class DataBalanceDto(
    val wallet: WalletDto?
)
