/*
 * Decodes a JSON object whose "data" key holds a DataBalanceDto, exposing it as dataBalance.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model

import com.pellavan.app.shared.payment.data.dataSource.remote.model.dto.DataBalanceDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BalanceResponse(
    @SerialName("data")
    val dataBalance: DataBalanceDto
)
