/*
 * Loads a booking through the use case. The LiveData variant wraps the suspending Either call in a
 * flow that emits Loading and then Failed or Done, running on the IO dispatcher.
 */
package com.pellavan.app.basket.presentation.load_booking

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingFailure
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingParams
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingResponse
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class LoadBookingImpl(
    private val loadBookingUseCase: LoadBookingUseCase
) : LoadBooking {

    override fun loadBookingAsLiveData(
        params: LoadBookingParams
    ): LiveData<Status<LoadBookingFailure, LoadBookingResponse>> {

        // The flow is cold, so its body runs only once the returned LiveData becomes active.
        return flow<Status<LoadBookingFailure, LoadBookingResponse>> {
            // Loading is sent first so observers see progress before the use case finishes.
            emit(Status.Loading())

            // A Left becomes Failed and a Right becomes Done, both emitted after Loading.
            loadBookingAsEither(
                params = params
            )
                .onLeft {
                    emit(Status.Failed(it))
                }
                .onRight {
                    emit(Status.Done(it))
                }
        }.asLiveData(Dispatchers.IO)
    }

    override suspend fun loadBookingAsEither(
        params: LoadBookingParams
    ): Either<LoadBookingFailure, LoadBookingResponse> {
        // Returns the use case's result unchanged.
        return loadBookingUseCase.run(
            params = params
        )
    }
}
