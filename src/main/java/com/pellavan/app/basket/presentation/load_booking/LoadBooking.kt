/*
 * Declares a contract for loading a booking, either as a single suspending Either result or as an
 * observable LiveData of Status values.
 */
package com.pellavan.app.basket.presentation.load_booking

import androidx.lifecycle.LiveData
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingFailure
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingParams
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

interface LoadBooking {

    suspend fun loadBookingAsEither(
        params: LoadBookingParams
    ): Either<LoadBookingFailure, LoadBookingResponse>

    /**
     * Returns a stream of states for observers instead of a single result.
     */
    fun loadBookingAsLiveData(
        params: LoadBookingParams
    ): LiveData<Status<LoadBookingFailure, LoadBookingResponse>>
}
