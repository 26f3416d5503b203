/*
 * Suspending handler that wraps a successful card payment response in Status.Done and emits it to
 * the flow collector given at construction, so success reaches the observer.
 */
package com.pellavan.app.shared.payment.presentation.addSplitPayment

import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentResponse

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.flow.FlowCollector

class CardPaymentEmitDone(
    private val collector: FlowCollector<Status<Failure, ProcessPaymentResponse>>,
) : suspend (ProcessPaymentResponse) -> Unit {

    override suspend fun invoke(it: ProcessPaymentResponse) {
        collector.emit(Status.Done(it))

    }
}
