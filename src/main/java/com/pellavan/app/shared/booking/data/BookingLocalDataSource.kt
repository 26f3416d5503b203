/*
 * Declares the local read operations the repository uses for booking lists, the upcoming booking
 * and ZIPP availability; each method suspends and reports errors as the Left of an Either.
 */
package com.pellavan.app.shared.booking.data

import com.pellavan.app.shared.booking.domain.entity.AvailabilityZIPP
import com.pellavan.app.shared.booking.domain.useCase.getBookings.GetBookingsFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookings.GetBookingsParams
import com.pellavan.app.shared.booking.domain.useCase.getBookings.GetBookingsResponse
import com.pellavan.app.shared.booking.domain.useCase.getUpcomingBooking.GetUpcomingBookingFailure
import com.pellavan.app.shared.booking.domain.useCase.getUpcomingBooking.GetUpcomingBookingParams
import com.pellavan.app.shared.booking.domain.useCase.getUpcomingBooking.GetUpcomingBookingResponse
import com.pellavan.app.shared.booking.domain.useCase.haveZipp.HaveZeroInterestInstallmentPlanFailure

import dev.bralevik.libs.core.domain.Either

internal interface BookingLocalDataSource {
  suspend fun getBookings(params: GetBookingsParams): Either<GetBookingsFailure, GetBookingsResponse>
  suspend fun getUpcomingBooking(params: GetUpcomingBookingParams): Either<GetUpcomingBookingFailure, GetUpcomingBookingResponse>
  /**
   * The only call here with no parameters; its Right is a list, so callers must handle an empty
   * list as well as a Left failure.
   */
  suspend fun getAvailabilityZIPP(): Either<HaveZeroInterestInstallmentPlanFailure, List<AvailabilityZIPP>>
}
