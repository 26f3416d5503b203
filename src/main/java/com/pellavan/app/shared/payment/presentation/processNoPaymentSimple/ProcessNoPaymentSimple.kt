/*
 * Declares how the presentation layer starts the no-payment use case and observes its outcome as
 * LiveData of Status values.
 */
package com.pellavan.app.shared.payment.presentation.processNoPaymentSimple

import androidx.lifecycle.LiveData

import com.pellavan.app.shared.payment.domain.useCase.processNoPaymentSimple.ProcessNoPaymentSimpleParams
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentFailure
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentResponse

import dev.bralevik.libs.core.presentation.Status

/**
 * Results carry the processPayment failure and response types rather than types of their own.
 */
interface ProcessNoPaymentSimple {
    @Suppress("Unused")
    fun processNoPaymentStatusAsLiveData(params: ProcessNoPaymentSimpleParams)
    : LiveData<Status<ProcessPaymentFailure, ProcessPaymentResponse>>
}
