/*
 * Loads the payment methods of a basket through the shared PaymentRepository.
 */
package com.pellavan.app.shared.payment.domain.useCase.fetchMethodsAvailable

import com.pellavan.app.shared.payment.domain.PaymentRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Its input is the bare basket id as a String, so callers pass the id itself.
 */
class FetchMethodsAvailableUseCase : UseCase<FetchMethodsAvailableFailure, String, FetchMethodsAvailableResponse>(), KoinComponent {

    private val repository: PaymentRepository by inject()

    override suspend fun run(params: String): Either<FetchMethodsAvailableFailure, FetchMethodsAvailableResponse> = repository.fetchMethodsAvailable(params)
}
