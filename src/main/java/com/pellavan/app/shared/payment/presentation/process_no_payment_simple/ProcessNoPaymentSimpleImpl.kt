package com.pellavan.app.shared.payment.presentation.process_no_payment_simple

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.pellavan.app.shared.payment.domain.use_case.process_no_payment_simple.ProcessNoPaymentSimpleParams
import com.pellavan.app.shared.payment.domain.use_case.process_no_payment_simple.ProcessNoPaymentSimpleUseCase
import com.pellavan.app.shared.payment.domain.use_case.process_payment.ProcessPaymentFailure
import com.pellavan.app.shared.payment.domain.use_case.process_payment.ProcessPaymentResponse

import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProcessNoPaymentSimpleImpl : ProcessNoPaymentSimple, KoinComponent {
    private val processNoPaymentSimpleUseCase by inject<ProcessNoPaymentSimpleUseCase>()

    /**
     * The flow is cold: the use case runs once the LiveData gains an active observer, and again if
     * it is re-observed after asLiveData's timeout cancelled it.
     */
    override fun processNoPaymentStatusAsLiveData(params: ProcessNoPaymentSimpleParams)
    : LiveData<Status<ProcessPaymentFailure, ProcessPaymentResponse>> = flow {
        // Loading goes out first so observers can show progress before the use case runs.
        emit(Status.Loading())

        processNoPaymentSimpleUseCase
            .run(params)
            .onLeft { failure -> emit(Status.Failed(data = failure)) }
            .onRight { result -> emit(Status.Done(data = result)) }
    }.asLiveData(Dispatchers.IO)
}
