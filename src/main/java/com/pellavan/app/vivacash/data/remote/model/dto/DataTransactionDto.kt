package com.pellavan.app.vivacash.data.remote.model.dto

import kotlinx.serialization.Serializable

/**
 * DTO class representing the container for a data transaction.
 * Contains the list of transactions.
 *
 * @property transactions The list of transactions.
 */
@Serializable
data class DataTransactionDto(
    val transactions: List<TransactionDto>
)
