/*
 * Input for the references lookup: pnr, online-options flag and language.
 */
package com.pellavan.app.shared.payment.domain.useCase.getExternalPaymentReferences

data class GetReferencesParams(
    val pnr: String,
    val includeOnlineOptions: Boolean,
    val language: String
)
