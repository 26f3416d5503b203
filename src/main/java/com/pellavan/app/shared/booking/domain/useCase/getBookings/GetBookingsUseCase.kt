/*
 * Reads stored trips by handing the date and query type to the repository and returning its Either
 * without change.
 */
package com.pellavan.app.shared.booking.domain.useCase.getBookings

import com.pellavan.app.shared.booking.domain.BookingRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class GetBookingsUseCase(
    private val repository: BookingRepository
) : UseCase<GetBookingsFailure, GetBookingsParams, GetBookingsResponse>() {

    override suspend fun run(params: GetBookingsParams): Either<GetBookingsFailure, GetBookingsResponse> =
        repository.getBookings(params)
}
