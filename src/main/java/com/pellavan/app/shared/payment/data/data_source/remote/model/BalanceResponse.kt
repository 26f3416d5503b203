/*
 * Wraps a balance payload whose JSON "data" object decodes into a DataBalanceDto.
 */
package com.pellavan.app.shared.payment.data.data_source.remote.model

import com.pellavan.app.shared.payment.data.data_source.remote.model.dto.DataBalanceDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The field has no default, so JSON without "data" fails to decode.
 */
@Serializable
data class BalanceResponse(
    @SerialName("data") val dataBalance: DataBalanceDto
)
