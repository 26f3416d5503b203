/*
 * Serializable key-value pair whose key is required but whose value may be null.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.service.request.processPayment

import kotlinx.serialization.Serializable

@Serializable
data class ParametersRequest(
    val key: String,
    val value: String?
)
