package com.pellavan.app.shared.payment.presentation.process_payment

import androidx.lifecycle.LiveData

import com.pellavan.app.shared.payment.domain.use_case.process_payment.ProcessPaymentFailure
import com.pellavan.app.shared.payment.domain.use_case.process_payment.ProcessPaymentParams
import com.pellavan.app.shared.payment.domain.use_case.process_payment.ProcessPaymentResponse

import dev.bralevik.libs.core.presentation.Status

/**
 * Each call returns a new LiveData for one payment run, reporting Loading, then a failure or a
 * response.
 */
interface ProcessPayment {

    fun processPaymentAsLiveData(
        params: ProcessPaymentParams
    ): LiveData<Status<ProcessPaymentFailure, ProcessPaymentResponse>>
}
