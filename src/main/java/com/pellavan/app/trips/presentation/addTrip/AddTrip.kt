/*
 * Contract for adding a trip, run either as a LiveData stream of statuses or as a suspending
 * Either; implementers keep the last failure and response in the two mutable fields.
 */
package com.pellavan.app.trips.presentation.addTrip

import androidx.lifecycle.LiveData
import com.pellavan.app.trips.domain.useCase.addTrip.AddTripFailure
import com.pellavan.app.trips.domain.useCase.addTrip.AddTripParams
import com.pellavan.app.trips.domain.useCase.addTrip.AddTripResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

interface AddTrip {
    var addTripFailure: AddTripFailure?
    var addTripResponse: AddTripResponse?
    fun addTripAsLiveData(params: AddTripParams): LiveData<Status<AddTripFailure, AddTripResponse>>
    suspend fun addTripAsEither(params: AddTripParams): Either<AddTripFailure, AddTripResponse>
}
