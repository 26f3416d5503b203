/*
 * Offers two forms of the same check-in call: a suspend one returning Either, and one returning
 * LiveData of Status for observing from the UI. CheckInPassengerImpl implements it, and the module
 * makes a new instance on each request.
 */
package com.pellavan.app.shared.check_in.presentation.check_in_passenger

import androidx.lifecycle.LiveData
import com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger.CheckInPassengerFailure
import com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger.CheckInPassengerParams
import com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger.CheckInPassengerResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

/** View-model delegate: checks passengers in on their journeys. */
interface CheckInPassenger {
    fun checkInPassengerAsLiveData(params: CheckInPassengerParams): LiveData<Status<CheckInPassengerFailure, CheckInPassengerResponse>>
    suspend fun checkInPassengerAsEither(params: CheckInPassengerParams): Either<CheckInPassengerFailure, CheckInPassengerResponse>
}
