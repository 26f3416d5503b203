package com.pellavan.app.shared.payment.presentation.addSplitPayment

import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentResponse

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.flow.FlowCollector

/**
 * Function lambda, which emits a [Status.Done] with the [ProcessPaymentResponse] into the collector
 */
class StoredPaymentFlowDoneCollector(
    private val collector: FlowCollector<Status<Failure, ProcessPaymentResponse>>
) {

    /**
     * Wraps the response in Status.Done; emit suspends, so the caller resumes only after
     * downstream collection handles it.
     */
    suspend operator fun invoke(response: ProcessPaymentResponse) =
        collector.emit(Status.Done(response))
}
