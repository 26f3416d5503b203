/*
 * Runs the no-payment processing use case with parameters fixed at construction, once the
 * passenger update step has produced a response. Its result type, ProcessPaymentResponse, is the
 * input that CheckInHandler takes, linking passenger update to check-in.
 */
package com.pellavan.app.checkIn.presentation.travelDocuments

import com.pellavan.app.shared.booking.domain.useCase.updatePassengers.UpdatePassengersResponse
import com.pellavan.app.shared.payment.domain.useCase.processNoPaymentSimple.ProcessNoPaymentSimpleParams
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure

internal class ProcessPaymentHandler(
    private val model: TravelDocumentsViewModel,
    private val processPaymentParams: ProcessNoPaymentSimpleParams,
) {
    /**
     * The use case's Either is returned unchanged, carrying either a Failure or the payment
     * response.
     */
    suspend operator fun invoke(response: UpdatePassengersResponse): Either<Failure, ProcessPaymentResponse> =
        model.processNoPaymentSimpleUseCase.run(processPaymentParams)
}
