/*
 * Adds the guest fee to a basket by passing its params straight to the BookingRepository.
 */
package com.pellavan.app.shared.booking.domain.useCase.addGuestFee

import com.pellavan.app.shared.booking.domain.BookingRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class AddGuestFeeUseCase(
    private val repository: BookingRepository
) : UseCase<AddGuestFeeFailure, AddGuestFeeParams, AddGuestFeeResult>() {

    /**
     * Does no mapping or checks of its own. The repository's Either, with the failure type first,
     * is returned unchanged.
     */
    override suspend fun run(params: AddGuestFeeParams): Either<AddGuestFeeFailure, AddGuestFeeResult> =
        repository.addGuestFee(params)
}
