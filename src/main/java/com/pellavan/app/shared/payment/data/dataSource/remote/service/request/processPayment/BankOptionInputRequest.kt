/*
 * Serializable request pairing a nullable name with a non-null installment count.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.service.request.processPayment

import kotlinx.serialization.Serializable

@Serializable
data class BankOptionInputRequest(
    val name: String?,
    val installments: Int
)
