/*
 * Serializable payment reference data. Every property is nullable, and expiry comes as two
 * strings: a UTC timestamp and a minute count.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class ReferencesDataDto(
    val pnr: String?,
    val payableAmount: Double?,
    val currencyCode: String?,
    val expirationDateTimeUtc: String?,
    val expirationTimeInMinutes: String?,
    val cashPaymentReference: List<CashPaymentReferenceDto>?,
)
