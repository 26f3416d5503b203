/*
 * Gets a balance by passing the String parameter straight to PaymentRepository and returning its
 * Either unchanged.
 */
package com.pellavan.app.shared.payment.domain.useCase.getBalance

import com.pellavan.app.shared.payment.domain.PaymentRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetBalanceUseCase : UseCase<GetBalanceFailure, String, GetBalanceResponse>(), KoinComponent {

    /**
     * Koin resolves this lazily on first use, so a PaymentRepository binding must exist before run
     * is called.
     */
    private val repository: PaymentRepository by inject()

    override suspend fun run(params: String): Either<GetBalanceFailure, GetBalanceResponse> =
        repository.getBalance(params)
}
