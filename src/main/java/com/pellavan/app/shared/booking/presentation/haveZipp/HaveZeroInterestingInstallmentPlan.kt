/*
 * Declares the delegate that checks zero-interest installment eligibility of a booking's fares and
 * keeps the last successful answer.
 */
package com.pellavan.app.shared.booking.presentation.haveZipp

import com.pellavan.app.shared.booking.domain.useCase.haveZipp.HaveZeroInterestInstallmentPlanFailure
import com.pellavan.app.shared.booking.domain.useCase.haveZipp.HaveZeroInterestInstallmentPlanParams
import com.pellavan.app.shared.booking.domain.useCase.haveZipp.HaveZeroInterestInstallmentPlanResponse
import dev.bralevik.libs.core.domain.Either

/** View-model delegate: whether a booking's fares can be paid in zero-interest installments. */
interface HaveZeroInterestingInstallmentPlan {
    /**
     * Holds the last successful answer; it stays null until a check succeeds, since failures have
     * no field of their own.
     */
    var haveZeroInterestInstallmentPlanResponse: HaveZeroInterestInstallmentPlanResponse?

    suspend fun haveZeroInterestInstallmentPlanAsEither(params: HaveZeroInterestInstallmentPlanParams): Either<HaveZeroInterestInstallmentPlanFailure, HaveZeroInterestInstallmentPlanResponse>
}
