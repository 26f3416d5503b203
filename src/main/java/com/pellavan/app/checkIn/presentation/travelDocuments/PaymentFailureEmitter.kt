/*
 * Passes any Failure from the payment step on to the wrapped collector as a Failed status.
 */
package com.pellavan.app.checkIn.presentation.travelDocuments

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentFailureEmitter(
    private val collector: FlowCollector<Status<Failure, UseCase.None>>
) {
    suspend operator fun invoke(failure: Failure) {
        // Unlike CheckInFailureEmitter, it accepts the general Failure type.
        collector.emit(Status.Failed(failure))
    }
}
