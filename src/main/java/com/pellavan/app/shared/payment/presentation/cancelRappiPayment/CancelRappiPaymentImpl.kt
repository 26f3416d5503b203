/*
 * Wraps the suspending cancel-payment use case as LiveData: each call builds a new flow that emits
 * Loading, runs the use case with the given params, then emits Failed or Done from its result,
 * collected on the IO dispatcher.
 */
package com.pellavan.app.shared.payment.presentation.cancelRappiPayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.pellavan.app.shared.payment.domain.useCase.cancel.CancelPaymentFailure
import com.pellavan.app.shared.payment.domain.useCase.cancel.CancelPaymentParams
import com.pellavan.app.shared.payment.domain.useCase.cancel.CancelPaymentUseCase

import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class CancelRappiPaymentImpl : CancelRappiPayment, KoinComponent {
    /**
     * Resolved lazily from Koin on first access, so the use case must be registered before the
     * first cancel call.
     */
    private val cancelPaymentUseCase by inject<CancelPaymentUseCase>()

    override fun cancelRappiPaymentAsLiveData(
        params: CancelPaymentParams
    ): LiveData<Status<CancelPaymentFailure, UseCase.None>> {
        return flow<Status<CancelPaymentFailure, UseCase.None>> {
            // Loading goes out before the use case runs so observers can show progress during the
            // request.
            emit(Status.Loading())

            cancelPaymentUseCase.run(
                params = params
            ).onLeft {
                emit(Status.Failed(it))
            }.onRight {
                emit(Status.Done(it))
            }
        }.asLiveData(Dispatchers.IO)
    }
}
