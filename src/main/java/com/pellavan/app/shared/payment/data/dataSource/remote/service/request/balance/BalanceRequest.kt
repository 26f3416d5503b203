/*
 * Serializable request body whose only field is the transaction id for a balance call.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.service.request.balance

import kotlinx.serialization.Serializable

@Serializable
data class BalanceRequest(
    val transactionId: String
)
