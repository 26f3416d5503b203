/*
 * Defines the presentation-side contract for running a payment and watching its progress as
 * LiveData.
 */
package com.pellavan.app.shared.payment.presentation.processPayment

import androidx.lifecycle.LiveData

import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentFailure
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentParams
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentResponse

import dev.bralevik.libs.core.presentation.Status

interface ProcessPayment {

    /**
     * In each Status, the failure side carries a ProcessPaymentFailure and the success side
     * carries a ProcessPaymentResponse.
     */
    fun processPaymentAsLiveData(
        params: ProcessPaymentParams
    ): LiveData<Status<ProcessPaymentFailure, ProcessPaymentResponse>>
}
