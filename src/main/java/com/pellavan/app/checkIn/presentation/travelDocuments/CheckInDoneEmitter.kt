/*
 * Emits one Done status carrying UseCase.None into the wrapped flow collector once a passenger
 * check-in response arrives.
 */
package com.pellavan.app.checkIn.presentation.travelDocuments

import com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger.CheckInPassengerResponse
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.flow.FlowCollector

internal class CheckInDoneEmitter(
    private val collector: FlowCollector<Status<Failure, UseCase.None>>
) {
    /**
     * The emitted status is the same fixed Done(UseCase.None) for every response.
     */
    suspend operator fun invoke(response: CheckInPassengerResponse) {
        collector.emit(Status.Done(UseCase.None))
    }
}
