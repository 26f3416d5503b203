package com.pellavan.app.shared.payment.presentation.addSplitPayment

import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentResponse

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.flow.FlowCollector

/**
 * Function lambda, which emits a [Status.Failed] with the failure into the collector
 */
class StoredPaymentFlowFailedCollector(
    private val collector: FlowCollector<Status<Failure, ProcessPaymentResponse>>
) {

    /**
     * Wraps the failure in Status.Failed; emit suspends until the downstream collector has taken
     * the value.
     */
    suspend operator fun invoke(failure: Failure) =
        collector.emit(Status.Failed(failure))
}
