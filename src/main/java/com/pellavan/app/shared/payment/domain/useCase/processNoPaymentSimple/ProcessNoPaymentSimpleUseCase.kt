/*
 * Settles a basket with no actual payment by passing the params unchanged to the payment
 * repository, whose result is returned as either a ProcessPaymentFailure or a
 * ProcessPaymentResponse.
 */
package com.pellavan.app.shared.payment.domain.useCase.processNoPaymentSimple

import com.pellavan.app.shared.payment.domain.PaymentRepository
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentFailure
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentResponse

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProcessNoPaymentSimpleUseCase : UseCase<ProcessPaymentFailure, ProcessNoPaymentSimpleParams, ProcessPaymentResponse>(), KoinComponent {
    /**
     * Koin resolves this lazily on first access, so a PaymentRepository binding must be registered
     * before run first uses it.
     */
    private val repository by inject<PaymentRepository>()

    override suspend fun run(
        params: ProcessNoPaymentSimpleParams
    ): Either<ProcessPaymentFailure, ProcessPaymentResponse> = repository.processNoPaymentSimple(params)
}
