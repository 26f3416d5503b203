/*
 * Suspending handler for a failed card payment: it wraps the Failure in Status.Failed and emits it
 * to the same kind of collector that also receives the success status.
 */
package com.pellavan.app.shared.payment.presentation.addSplitPayment

import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentResponse

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.flow.FlowCollector

class CardPaymentEmitFailed(
    private val collector: FlowCollector<Status<Failure, ProcessPaymentResponse>>,
) : suspend (Failure) -> Unit {

    override suspend fun invoke(failure: Failure) {
        collector.emit(Status.Failed(failure))
    }
}
