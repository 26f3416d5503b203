/*
 * Declares the delegate that reads stored trips relative to a date as LiveData of Status, with no
 * state kept between calls.
 */
package com.pellavan.app.shared.booking.presentation.getBookings

import androidx.lifecycle.LiveData
import com.pellavan.app.shared.booking.domain.entity.customTypes.BookingQueryType
import com.pellavan.app.shared.booking.domain.useCase.getBookings.GetBookingsFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookings.GetBookingsResponse
import dev.bralevik.libs.core.presentation.Status
import java.util.Date

/** View-model delegate: the stored trips after (or before) a date. */
interface GetBookings {
    /**
     * query picks trips after or before date.
     */
    fun getBookingsAsLiveData(date: Date, query: BookingQueryType): LiveData<Status<GetBookingsFailure, GetBookingsResponse>>
}
