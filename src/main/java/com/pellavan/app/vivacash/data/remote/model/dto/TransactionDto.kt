/*
 * Holds a transaction record read from the remote service and turns it into the domain transaction
 * model. The date string is parsed, the nullable type is mapped, and the other fields are passed
 * through.
 */
package com.pellavan.app.vivacash.data.remote.model.dto

import com.pellavan.app.enumerations.presentation.VivaCashTransactionType
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.vivacash.domain.model.TransactionModel
import kotlinx.serialization.Serializable

@Serializable
data class TransactionDto(
    val id: String,
    val transactionDate: String,
    val concept: String?,
    val amount: Double,
    val type: String?,
    val expirationDate: String?
) {

    /**
     * The transaction date is read with the pattern yyyy-MM-dd'T'HH:mm:ss, for example
     * 2023-05-01T14:30:00. The expiration date is passed on unparsed.
     */
    fun toDomainModel() = TransactionModel(
        date = transactionDate.toDateFormat("yyyy-MM-dd'T'HH:mm:ss"),
        amount = amount,
        type = VivaCashTransactionType.toTransactionType(type),
        concept = concept,
        expirationDate = expirationDate
    )
}
