package com.pellavan.app.myTrips.presentation.lastTrips

import androidx.lifecycle.LiveData
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.myTrips.presentation.common.MyTripsConstants
import com.pellavan.app.shared.booking.domain.entity.customTypes.BookingQueryType
import com.pellavan.app.shared.booking.domain.useCase.getBookings.GetBookingsFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookings.GetBookingsResponse
import com.pellavan.app.shared.booking.presentation.getBookings.GetBookings
import dev.bralevik.libs.core.presentation.Status
import java.util.Date

private const val HOUR_IN_MILLIS = 3_600_000L

/**
 * The past trips: the stored bookings that departed before the trips screen's window (the last
 * VISIBLE_PAST_RESERVATIONS_HOURS hours still count as next trips).
 */
class LastTripsViewModel(getBookings: GetBookings) : BaseViewModel(), GetBookings by getBookings {

    fun pastTrips(): LiveData<Status<GetBookingsFailure, GetBookingsResponse>> = getBookingsAsLiveData(
        Date(System.currentTimeMillis() - MyTripsConstants.VISIBLE_PAST_RESERVATIONS_HOURS * HOUR_IN_MILLIS),
        BookingQueryType.LESS_THAN
    )
}
