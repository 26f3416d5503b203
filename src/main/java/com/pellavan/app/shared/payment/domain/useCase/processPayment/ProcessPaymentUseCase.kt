/*
 * Processes a payment by passing the params straight to PaymentRepository.processPayment and
 * returning its Either unchanged.
 */
package com.pellavan.app.shared.payment.domain.useCase.processPayment

import com.pellavan.app.shared.payment.domain.PaymentRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProcessPaymentUseCase : UseCase<ProcessPaymentFailure, ProcessPaymentParams, ProcessPaymentResponse>(), KoinComponent {

    /**
     * Koin resolves this lazily on first access inside run, not when the use case is constructed.
     */
    private val repository: PaymentRepository by inject()

    override suspend fun run(params: ProcessPaymentParams): Either<ProcessPaymentFailure, ProcessPaymentResponse> = repository.processPayment(params)
}
