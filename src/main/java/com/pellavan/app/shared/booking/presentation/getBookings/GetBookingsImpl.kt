/*
 * Reads stored trips as LiveData: each call wraps the date and query in new params and runs the
 * use case on Dispatchers.IO inside a fresh flow, so nothing is cached between calls.
 */
package com.pellavan.app.shared.booking.presentation.getBookings

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.shared.booking.domain.entity.customTypes.BookingQueryType
import com.pellavan.app.shared.booking.domain.useCase.getBookings.GetBookingsFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookings.GetBookingsParams
import com.pellavan.app.shared.booking.domain.useCase.getBookings.GetBookingsResponse
import com.pellavan.app.shared.booking.domain.useCase.getBookings.GetBookingsUseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import java.util.Date

class GetBookingsImpl(
    private val getBookingsUseCase: GetBookingsUseCase
) : GetBookings {

    /**
     * The flow runs once the returned LiveData gains an observer.
     */
    override fun getBookingsAsLiveData(date: Date, query: BookingQueryType): LiveData<Status<GetBookingsFailure, GetBookingsResponse>> =
        flow<Status<GetBookingsFailure, GetBookingsResponse>> {
            // Loading is emitted before the database read so observers can show progress; exactly
            // one of Failed or Done follows.
            emit(Status.Loading())
            getBookingsUseCase.run(GetBookingsParams(date, query))
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }.asLiveData(Dispatchers.IO)
}
