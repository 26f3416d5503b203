package com.pellavan.app.shared.payment.presentation.addSplitPayment

import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentResponse

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure

/**
 * Function lambda, which wraps the [ProcessPaymentResponse] into [Either.Right]
 */
val StoredPaymentEitherRightLambda:
        (ProcessPaymentResponse) -> Either<Failure, ProcessPaymentResponse> = { Either.Right(it) }
