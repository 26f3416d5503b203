/*
 * Status read for a basket: payment and reservation state are always set, redirectUrl may be null,
 * and parameters and travel are required.
 */
package com.pellavan.app.shared.payment.domain.useCase.checkStatus

import com.pellavan.app.enumerations.presentation.ProcessPaymentStatusType
import com.pellavan.app.enumerations.presentation.ReservationStatusType
import com.pellavan.app.shared.payment.domain.entity.Parameter
import com.pellavan.app.shared.payment.domain.entity.Travel

data class CheckStatusResponse(
    val status: ProcessPaymentStatusType,
    val reservationStatus: ReservationStatusType,
    val redirectUrl: String?,
    val parameters: List<Parameter>,
    val travel: Travel,
)
