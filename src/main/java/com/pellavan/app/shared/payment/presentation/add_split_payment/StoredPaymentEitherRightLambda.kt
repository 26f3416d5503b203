package com.pellavan.app.shared.payment.presentation.add_split_payment

import com.pellavan.app.shared.payment.domain.use_case.process_payment.ProcessPaymentResponse

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure

/**
 * Function lambda, which wraps the [ProcessPaymentResponse] into [Either.Right]
 */
val StoredPaymentEitherRightLambda:
        (ProcessPaymentResponse) -> Either<Failure, ProcessPaymentResponse> = { Either.Right(it) }
