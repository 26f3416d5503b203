/*
 * Fetches external payment references by handing the params unchanged to
 * PaymentRepository.getExternalPaymentReferences and returning the repository's Either as is.
 */
package com.pellavan.app.shared.payment.domain.useCase.getExternalPaymentReferences

import com.pellavan.app.shared.payment.domain.PaymentRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetReferencesUseCase : UseCase<GetReferencesFailure, GetReferencesParams, GetReferencesResponse>(), KoinComponent {

    /**
     * Koin resolves this lazily on first use, so a missing binding only fails at the first run.
     */
    private val repository: PaymentRepository by inject()

    override suspend fun run(params: GetReferencesParams): Either<GetReferencesFailure, GetReferencesResponse> = repository.getExternalPaymentReferences(params)
}
