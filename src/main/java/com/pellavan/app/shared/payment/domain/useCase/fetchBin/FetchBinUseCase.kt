/*
 * Passes the params to PaymentRepository.fetchBin and returns its Either unchanged, adding no
 * logic of its own.
 */
package com.pellavan.app.shared.payment.domain.useCase.fetchBin

import com.pellavan.app.shared.payment.domain.PaymentRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FetchBinUseCase : UseCase<FetchBinFailure, FetchBinParams, FetchBinResponse>(), KoinComponent {

    /**
     * Koin's inject is lazy, so the repository is looked up on the first run, not when the use
     * case is built.
     */
    private val repository: PaymentRepository by inject()

    override suspend fun run(params: FetchBinParams): Either<FetchBinFailure, FetchBinResponse> = repository.fetchBin(params)
}
