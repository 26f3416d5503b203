/*
 * Stateless function object that lifts a successful no-payment response into the Right side of
 * Either<Failure, ProcessPaymentResponse>; it never produces a Left.
 */
package com.pellavan.app.shared.payment.presentation.addSplitPayment

import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentResponse

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure

object NoPaymentResultToRight : (ProcessPaymentResponse) -> Either<Failure, ProcessPaymentResponse> {
    override fun invoke(it: ProcessPaymentResponse): Either<Failure, ProcessPaymentResponse> {
        return Either.Right(it)
    }
}
