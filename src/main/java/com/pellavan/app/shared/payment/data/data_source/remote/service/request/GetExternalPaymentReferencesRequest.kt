/*
 * Serializable request for a pnr's external payment references, carrying a language and a flag for
 * including online options.
 */
package com.pellavan.app.shared.payment.data.data_source.remote.service.request

import kotlinx.serialization.Serializable

@Serializable
data class GetExternalPaymentReferencesRequest(
    val includeOnlineOptions: Boolean,
    val language: String,
    val pnr: String
)
