/*
 * Reads the next stored trip by handing the date params to the repository and returning its Either
 * unchanged; a found trip, or none, arrives in the response's nullable booking.
 */
package com.pellavan.app.shared.booking.domain.useCase.getUpcomingBooking

import com.pellavan.app.shared.booking.domain.BookingRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class GetUpcomingBookingUseCase(
    private val repository: BookingRepository
) : UseCase<GetUpcomingBookingFailure, GetUpcomingBookingParams, GetUpcomingBookingResponse>() {

    override suspend fun run(params: GetUpcomingBookingParams): Either<GetUpcomingBookingFailure, GetUpcomingBookingResponse> =
        repository.getUpcomingBooking(params)
}
