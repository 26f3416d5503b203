/*
 * Turns a serialized payment reference into the domain Reference, converting its date strings and
 * always marking the status as in process.
 */
package com.pellavan.app.vivacash.data.remote.model.dto

import com.pellavan.app.enumerations.presentation.VivaCashTransactionType
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.vivacash.domain.model.Reference
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys barCodeUrl and referenceExpirationDate fill differently named properties, and
 * reference, store and depositExpirationDate are never passed on to the domain model.
 */
@Serializable
data class ReferenceDto(
    val reference: String?,
    val store: String?,
    val amount: Double,
    val creationDate: String,
    @SerialName(value = "barCodeUrl") val barCodeImageUrl: String?,
    val pdfUrl: String?,
    @SerialName(value = "referenceExpirationDate") val expirationDate: String,
    val depositExpirationDate: String
) {
    /**
     * The two dates use different patterns: creationDate has no fractional seconds, while
     * expirationDate carries milliseconds.
     */
    fun toDomainModel() = Reference(
        amount = amount,
        creationDate = creationDate.toDateFormat("yyyy-MM-dd'T'HH:mm:ss"),
        status = VivaCashTransactionType.IN_PROCESS,
        barCodeImageUrl = barCodeImageUrl,
        pdfUrl = pdfUrl,
        expirationDate = expirationDate.toDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
    )
}
