/*
 * Fetches the upcoming booking for a date through the use case and caches the outcome in two
 * properties. Each call both returns the Either and updates whichever property matches its side.
 */
package com.pellavan.app.shared.booking.presentation.getUpcomingBooking

import com.pellavan.app.shared.booking.domain.useCase.getUpcomingBooking.GetUpcomingBookingFailure
import com.pellavan.app.shared.booking.domain.useCase.getUpcomingBooking.GetUpcomingBookingParams
import com.pellavan.app.shared.booking.domain.useCase.getUpcomingBooking.GetUpcomingBookingResponse
import com.pellavan.app.shared.booking.domain.useCase.getUpcomingBooking.GetUpcomingBookingUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import java.util.Date

class GetUpcomingBookingImpl(
    private val getUpcomingBookingUseCase: GetUpcomingBookingUseCase,
) : GetUpcomingBooking {

    /**
     * Both start null until the first call completes.
     */
    override var getUpcomingBookingResponse: GetUpcomingBookingResponse? = null
    override var getUpcomingBookingFailure: GetUpcomingBookingFailure? = null

    /**
     * The date is wrapped in params for the use case; onLeft or onRight stores the result before
     * it is returned.
     */
    override suspend fun getUpcomingBookingAsEither(date: Date): Either<GetUpcomingBookingFailure, GetUpcomingBookingResponse> =
        getUpcomingBookingUseCase.run(GetUpcomingBookingParams(date))
            .onLeft { getUpcomingBookingFailure = it }
            .onRight { response ->
                getUpcomingBookingResponse = response
                // Success clears any earlier failure, but a failure leaves a previous response in
                // place.
                getUpcomingBookingFailure = null
            }
}
