/*
 * Holds the payment-status payload decoded by kotlinx.serialization and turns it into the domain
 * CheckStatusResponse. The JSON key "travel" fills travelDto, and the nested parameter and travel
 * DTOs convert themselves.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model.dto

import com.pellavan.app.enumerations.presentation.ProcessPaymentStatusType
import com.pellavan.app.enumerations.presentation.ReservationStatusType
import com.pellavan.app.shared.payment.domain.useCase.checkStatus.CheckStatusResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckPaymentStatusDataDto(
    val status: String,
    val reservationStatus: String?,
    val redirectUrl: String?,
    val parameters: List<ParameterDto>,
    @SerialName("travel")
    val travelDto: TravelDto
) {
    /**
     * Both status strings go through their enum types' converter functions; reservationStatus may
     * be null and is handed over unchanged, while redirectUrl passes straight through.
     */
    fun toCheckStatusResponse(): CheckStatusResponse =
        CheckStatusResponse(
            status = ProcessPaymentStatusType.toProcessPaymentStatusType(status),
            reservationStatus = ReservationStatusType.toReservationStatusType(reservationStatus),
            redirectUrl = redirectUrl,
            parameters = parameters.map { it.toParameter() },
            travel = travelDto.toTravel(),
        )
}
