/*
 * Checks a basket's payment status by handing the params to the shared PaymentRepository.
 */
package com.pellavan.app.shared.payment.domain.useCase.checkStatus

import com.pellavan.app.shared.payment.domain.PaymentRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CheckStatusUseCase : UseCase<CheckStatusFailure, CheckStatusParams, CheckStatusResponse>(), KoinComponent {

    /**
     * Injected lazily, so Koin must hold a PaymentRepository before the first run, not before
     * construction.
     */
    private val repository: PaymentRepository by inject()

    override suspend fun run(params: CheckStatusParams): Either<CheckStatusFailure, CheckStatusResponse> = repository.checkStatus(params)
}
