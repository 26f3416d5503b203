/*
 * Decodes the available payment methods response and maps it to FetchMethodsAvailableResponse,
 * converting each payment option with toPayment and passing transactionId and dccAvailable through
 * unchanged.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model.dto

import com.pellavan.app.shared.payment.domain.useCase.fetchMethodsAvailable.FetchMethodsAvailableResponse
import kotlinx.serialization.Serializable

@Serializable
data class MethodsAvailableDataDto(
    val paymentOptions: List<PaymentDto>?,
    val transactionId: String,
    val dccAvailable: Boolean,
){
    internal fun toFetchMethodsAvailableResponse(): FetchMethodsAvailableResponse{
        // A null paymentOptions list stays null in methods rather than becoming an empty list, so
        // callers must handle both cases.
        return FetchMethodsAvailableResponse(
            methods = paymentOptions?.map {
                it.toPayment()
            },
            transactionId = transactionId,
            dccAvailable= dccAvailable,
        )
    }
}
