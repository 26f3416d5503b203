/*
 * Decodes the "data" key of a JSON object into a CheckPaymentStatusDataDto, held as dataDto.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model

import com.pellavan.app.shared.payment.data.dataSource.remote.model.dto.CheckPaymentStatusDataDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The field has no default, so decoding fails when "data" is absent.
 */
@Serializable
data class CheckPaymentStatusResponse(
    @SerialName("data")
    val dataDto: CheckPaymentStatusDataDto
)
