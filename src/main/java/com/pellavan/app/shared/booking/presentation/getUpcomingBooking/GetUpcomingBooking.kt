/*
 * Declares a way to look up the upcoming booking for a date, returned as an Either of failure or
 * response, alongside mutable holders for the last outcome.
 */
package com.pellavan.app.shared.booking.presentation.getUpcomingBooking

import com.pellavan.app.shared.booking.domain.useCase.getUpcomingBooking.GetUpcomingBookingFailure
import com.pellavan.app.shared.booking.domain.useCase.getUpcomingBooking.GetUpcomingBookingResponse
import dev.bralevik.libs.core.domain.Either
import java.util.Date

interface GetUpcomingBooking {

    /**
     * Both holders are var, so implementations and callers can read and overwrite them.
     */
    var getUpcomingBookingResponse: GetUpcomingBookingResponse?
    var getUpcomingBookingFailure: GetUpcomingBookingFailure?

    suspend fun getUpcomingBookingAsEither(date: Date): Either<GetUpcomingBookingFailure, GetUpcomingBookingResponse>
}
