/*
 * Deserializable reference payload that becomes a SummaryReference, passing the nullable strings
 * through and running both expiration strings through toDateFormat; store is not carried over.
 */
package com.pellavan.app.vivacash.data.remote.model.dto

import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.vivacash.domain.model.SummaryReference
import kotlinx.serialization.Serializable

@Serializable
data class GenerateReferenceDataDto(
    val reference: String?,
    val barCodeUrl: String?,
    val referenceExpirationDate: String,
    val depositExpirationDate: String,
    val store: String?,
    val pdfUrl: String?
) {
    /**
     * The reference expiry pattern includes milliseconds and the deposit expiry pattern does not,
     * so each must match its incoming string.
     */
    fun toDomainModel() : SummaryReference = SummaryReference(
        reference = reference,
        barcodeUrl = barCodeUrl,
        dateExpiration = referenceExpirationDate.toDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS"),
        dateExpirationDeposit = depositExpirationDate.toDateFormat("yyyy-MM-dd'T'HH:mm:ss"),
        pdfUrl = pdfUrl
    )
}
