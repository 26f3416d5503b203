/*
 * Selects a payment method by forwarding the params to PaymentRepository.selectPaymentMethod; a
 * Right holds only the SelectPaymentMethodResponse object.
 */
package com.pellavan.app.shared.payment.domain.useCase.selectPaymentMethod

import com.pellavan.app.shared.payment.domain.PaymentRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SelectPaymentMethodUseCase : UseCase<SelectPaymentMethodFailure, SelectPaymentMethodParams, SelectPaymentMethodResponse>(), KoinComponent {

    /**
     * Injected lazily from Koin, so it is resolved on the first run call.
     */
    private val repository: PaymentRepository by inject()

    override suspend fun run(params: SelectPaymentMethodParams): Either<SelectPaymentMethodFailure, SelectPaymentMethodResponse> = repository.selectPaymentMethod(params)
}
