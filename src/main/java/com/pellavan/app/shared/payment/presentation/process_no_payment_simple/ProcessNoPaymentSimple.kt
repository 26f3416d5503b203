package com.pellavan.app.shared.payment.presentation.process_no_payment_simple

import androidx.lifecycle.LiveData

import com.pellavan.app.shared.payment.domain.use_case.process_no_payment_simple.ProcessNoPaymentSimpleParams
import com.pellavan.app.shared.payment.domain.use_case.process_payment.ProcessPaymentFailure
import com.pellavan.app.shared.payment.domain.use_case.process_payment.ProcessPaymentResponse

import dev.bralevik.libs.core.presentation.Status

/**
 * Reuses the process-payment failure and response types, so observers handle a no-payment result
 * like a regular payment result.
 */
interface ProcessNoPaymentSimple {
    @Suppress("Unused")
    fun processNoPaymentStatusAsLiveData(params: ProcessNoPaymentSimpleParams)
    : LiveData<Status<ProcessPaymentFailure, ProcessPaymentResponse>>
}
