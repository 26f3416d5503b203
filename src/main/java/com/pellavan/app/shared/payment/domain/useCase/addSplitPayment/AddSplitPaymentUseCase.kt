/*
 * Adds one split part by passing the params to the shared PaymentRepository.
 */
package com.pellavan.app.shared.payment.domain.useCase.addSplitPayment

import com.pellavan.app.shared.payment.domain.PaymentRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AddSplitPaymentUseCase : UseCase<AddSplitPaymentFailure, AddSplitPaymentParams, AddSplitPaymentResponse>(), KoinComponent {

    /**
     * Resolved from Koin on first use, not at construction, so building the use case does not
     * touch the graph.
     */
    private val repository: PaymentRepository by inject()

    override suspend fun run(params: AddSplitPaymentParams): Either<AddSplitPaymentFailure, AddSplitPaymentResponse> = repository.addSplitPayment(params)
}
