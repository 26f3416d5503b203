/*
 * Methods may be null, not just empty; transactionId and dccAvailable are always present.
 */
package com.pellavan.app.shared.payment.domain.useCase.fetchMethodsAvailable

import com.pellavan.app.shared.payment.domain.entity.Payment

data class FetchMethodsAvailableResponse(val methods: List<Payment>?, val transactionId: String, val dccAvailable: Boolean)
