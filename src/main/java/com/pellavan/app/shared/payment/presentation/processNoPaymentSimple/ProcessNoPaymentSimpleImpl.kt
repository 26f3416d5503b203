/*
 * Wraps the no-payment use case in a flow turned into LiveData: each collection emits Loading,
 * runs the use case, then emits Failed or Done according to the side of the returned Either.
 */
package com.pellavan.app.shared.payment.presentation.processNoPaymentSimple

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.pellavan.app.shared.payment.domain.useCase.processNoPaymentSimple.ProcessNoPaymentSimpleParams
import com.pellavan.app.shared.payment.domain.useCase.processNoPaymentSimple.ProcessNoPaymentSimpleUseCase
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentFailure
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentResponse

import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProcessNoPaymentSimpleImpl : ProcessNoPaymentSimple, KoinComponent {
    /**
     * Resolved lazily through Koin on first use, which happens inside the flow body.
     */
    private val processNoPaymentSimpleUseCase by inject<ProcessNoPaymentSimpleUseCase>()

    override fun processNoPaymentStatusAsLiveData(params: ProcessNoPaymentSimpleParams)
    : LiveData<Status<ProcessPaymentFailure, ProcessPaymentResponse>> = flow<Status<ProcessPaymentFailure, ProcessPaymentResponse>> {
        emit(Status.Loading())

        // The flow runs on Dispatchers.IO once the LiveData gains an active observer, so every
        // call here returns a LiveData that starts its own run of the use case.
        processNoPaymentSimpleUseCase
            .run(params)
            .onLeft { failure -> emit(Status.Failed(failure = failure)) }
            .onRight { result -> emit(Status.Done(value = result)) }
    }.asLiveData(Dispatchers.IO)
}
