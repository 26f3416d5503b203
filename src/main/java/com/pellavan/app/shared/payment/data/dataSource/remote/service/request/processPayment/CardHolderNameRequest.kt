/*
 * Serializable card holder name, split into first and last parts, both nullable.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.service.request.processPayment

import kotlinx.serialization.Serializable

@Serializable
data class CardHolderNameRequest(
    val first : String?,
    val last : String?
)
