/*
 * Decoded payment-processing response: the payload is read from the "data" key, plus optional
 * warnings.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model

import com.pellavan.app.shared.payment.data.dataSource.remote.model.dto.ProcessPaymentDataDto
import com.pellavan.app.shared.payment.data.dataSource.remote.model.dto.WarningDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Warnings default to null, so a body without that key still decodes.
 */
@Serializable
data class ProcessPaymentResponse(
    @SerialName("data")
    val dataDto: ProcessPaymentDataDto,
    val warnings: List<WarningDto>? = null,
)
