/*
 * Runs a payment through a Koin-injected use case inside a flow. The flow emits Loading and then
 * the use case's outcome, and is exposed as LiveData collected on the IO dispatcher.
 */
package com.pellavan.app.shared.payment.presentation.processPayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentFailure
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentParams
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentResponse
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentUseCase

import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProcessPaymentImpl : ProcessPayment, KoinComponent {

    private val processPaymentUseCase: ProcessPaymentUseCase by inject()

    /**
     * Each call builds a new LiveData. Its flow starts only once that LiveData has an active
     * observer, so the use case runs on observation, not at call time.
     */
    override fun processPaymentAsLiveData(
        params: ProcessPaymentParams
    ): LiveData<Status<ProcessPaymentFailure, ProcessPaymentResponse>> =
        flow<Status<ProcessPaymentFailure, ProcessPaymentResponse>> {
            emit(Status.Loading())
            // A left result is emitted as Status.Failed and a right result as Status.Done, both
            // following the earlier Loading.
            processPaymentUseCase.run(params)
                .onLeft { error -> emit(Status.Failed(error)) }
                .onRight { response -> emit(Status.Done(response)) }
        }
            .asLiveData(Dispatchers.IO)
}
