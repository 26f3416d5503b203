/*
 * Cancels a basket's payment through the shared PaymentRepository, looked up lazily via Koin.
 */
package com.pellavan.app.shared.payment.domain.useCase.cancel

import com.pellavan.app.shared.payment.domain.PaymentRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CancelPaymentUseCase : UseCase<CancelPaymentFailure, CancelPaymentParams, UseCase.None>(), KoinComponent {

    private val repository: PaymentRepository by inject()

    /**
     * On success the right side is UseCase.None, which only signals that the cancel went through.
     */
    override suspend fun run(params: CancelPaymentParams): Either<CancelPaymentFailure, UseCase.None> = repository.cancel(params)
}
