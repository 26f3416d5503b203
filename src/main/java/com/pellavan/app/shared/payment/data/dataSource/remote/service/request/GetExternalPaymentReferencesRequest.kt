/*
 * Serializable request carrying a pnr, language and online-options flag for fetching external
 * payment references.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.service.request

import kotlinx.serialization.Serializable

@Serializable
data class GetExternalPaymentReferencesRequest(
    val includeOnlineOptions: Boolean,
    val language: String,
    val pnr: String,
)
