/*
 * Runs the booking check-in for a fixed list of passengers after the payment step has produced a
 * response, returning the view model's result.
 */
package com.pellavan.app.checkIn.presentation.travelDocuments

import com.pellavan.app.shared.check_in.domain.entity.PassengerJourneysToCheckIn
import com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger.CheckInPassengerResponse
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure

internal class CheckInHandler(
    private val model: TravelDocumentsViewModel,
    private val passengersToUpdate: List<PassengerJourneysToCheckIn>,
) {
    /**
     * Only the passenger list captured at construction is used, and the Either from the view model
     * is returned unchanged, whether failure or check-in response.
     */
    suspend operator fun invoke(response: ProcessPaymentResponse): Either<Failure, CheckInPassengerResponse> {
        return model.performCheckInWithBookingSimple(passengersToUpdate)
    }
}
