/*
 * Checks zero-interest installment eligibility through the use case and keeps only the successful
 * response, returning the same Either to the caller.
 */
package com.pellavan.app.shared.booking.presentation.haveZipp

import com.pellavan.app.shared.booking.domain.useCase.haveZipp.HaveZeroInterestInstallmentPlanFailure
import com.pellavan.app.shared.booking.domain.useCase.haveZipp.HaveZeroInterestInstallmentPlanParams
import com.pellavan.app.shared.booking.domain.useCase.haveZipp.HaveZeroInterestInstallmentPlanResponse
import com.pellavan.app.shared.booking.domain.useCase.haveZipp.HaveZeroInterestInstallmentPlanUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onRight

class HaveZeroInterestingInstallmentPlanImpl(
    private val haveZeroInterestInstallmentPlanUseCase: HaveZeroInterestInstallmentPlanUseCase
) : HaveZeroInterestingInstallmentPlan {

    /**
     * Null until the first successful check.
     */
    override var haveZeroInterestInstallmentPlanResponse: HaveZeroInterestInstallmentPlanResponse? = null

    /**
     * A failure reaches the caller only through the returned Either and leaves any earlier
     * response stored.
     */
    override suspend fun haveZeroInterestInstallmentPlanAsEither(params: HaveZeroInterestInstallmentPlanParams): Either<HaveZeroInterestInstallmentPlanFailure, HaveZeroInterestInstallmentPlanResponse> =
        haveZeroInterestInstallmentPlanUseCase.run(params)
            .onRight { haveZeroInterestInstallmentPlanResponse = it }
}
