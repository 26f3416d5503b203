/*
 * Passes a passenger check-in failure on to the wrapped flow collector as a Failed status.
 */
package com.pellavan.app.checkIn.presentation.travelDocuments

import com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger.CheckInPassengerFailure
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.flow.FlowCollector

internal class CheckInFailureEmitter(
    private val collector: FlowCollector<Status<Failure, UseCase.None>>
) {
    suspend operator fun invoke(failure: CheckInPassengerFailure) {
        // CheckInPassengerFailure fits as the Failed payload because the collector is typed on the
        // general Failure.
        collector.emit(Status.Failed(failure))
    }
}
