/*
 * Removes one split part by handing the params to the shared PaymentRepository.
 */
package com.pellavan.app.shared.payment.domain.useCase.deleteSplitPayment

import com.pellavan.app.shared.payment.domain.PaymentRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DeleteSplitPaymentUseCase : UseCase<DeleteSplitPaymentFailure, DeleteSplitPaymentParams, DeleteSplitPaymentResponse>(), KoinComponent {

    private val repository: PaymentRepository by inject()

    /**
     * Returns the repository's Either as is; success is the shared DeleteSplitPaymentResponse
     * object.
     */
    override suspend fun run(params: DeleteSplitPaymentParams): Either<DeleteSplitPaymentFailure, DeleteSplitPaymentResponse> = repository.deleteSplitPayment(params)
}
