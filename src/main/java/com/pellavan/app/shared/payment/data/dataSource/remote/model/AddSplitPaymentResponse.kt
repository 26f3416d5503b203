/*
 * Decoded body of an add-split-payment call. The JSON field "data" is read into dataDto, and that
 * field must be present for decoding to succeed.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model

import com.pellavan.app.shared.payment.data.dataSource.remote.model.dto.AddSplitPaymentDataDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddSplitPaymentResponse(
    @SerialName("data")
    val dataDto: AddSplitPaymentDataDto
)
