/*
 * Decodes a response whose payload sits under the required JSON key "data" into DataTransactionDto
 * through kotlinx.serialization.
 */
package com.pellavan.app.vivacash.data.remote.model

import com.pellavan.app.vivacash.data.remote.model.dto.DataTransactionDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FetchTransactionsResponseDto(
    @SerialName("data")
    val data: DataTransactionDto,
)
