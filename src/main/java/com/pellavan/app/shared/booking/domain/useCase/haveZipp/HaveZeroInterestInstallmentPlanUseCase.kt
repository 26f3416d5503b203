/*
 * Decides zero-interest installment eligibility by reading the qualifying fares from the
 * repository and matching the booking's fares against them; a repository failure comes back as is
 * through flatMap.
 */
package com.pellavan.app.shared.booking.domain.useCase.haveZipp

import com.pellavan.app.shared.booking.domain.BookingRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMap

/** A booking can be paid in zero-interest installments when every fare is one the stored list names. */
class HaveZeroInterestInstallmentPlanUseCase(
    private val repository: BookingRepository
) : UseCase<HaveZeroInterestInstallmentPlanFailure, HaveZeroInterestInstallmentPlanParams, HaveZeroInterestInstallmentPlanResponse>() {

    /**
     * Each fare must match one stored entry on both fare type and class of service, and an empty
     * fare list gives false; for example, fares (A,Y) and (B,J) with only A/Y stored give false.
     */
    override suspend fun run(params: HaveZeroInterestInstallmentPlanParams): Either<HaveZeroInterestInstallmentPlanFailure, HaveZeroInterestInstallmentPlanResponse> =
        repository.getAvailabilityZIPP().flatMap { available ->
            Either.Right(
                HaveZeroInterestInstallmentPlanResponse(
                    doesHaveZIPP = params.fares.isNotEmpty() && params.fares.all { (fareType, classOfService) ->
                        available.any { it.fareType == fareType && it.classOfService == classOfService }
                    }
                )
            )
        }
}
