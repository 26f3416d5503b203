/*
 * Holds a processed payment's data as decoded by kotlinx.serialization, nesting polling, parameter
 * and travel objects.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so a missing key fails decoding under default Json settings; only
 * reservationStatus and redirectUrl accept JSON null.
 */
@Serializable
data class ProcessPaymentDataDto(
    @SerialName("rejectionReason")
    val rejectionReason: String,
    @SerialName("statusPolling")
    val statusPolling: StatusPollingDto,
    @SerialName("status")
    val status: String,
    @SerialName("reservationStatus")
    val reservationStatus: String?,
    @SerialName("redirectUrl")
    val redirectUrl: String?,
    @SerialName("parameters")
    val parameters: List<ParameterDto>,
    @SerialName("travel")
    val travelDto: TravelDto
)
