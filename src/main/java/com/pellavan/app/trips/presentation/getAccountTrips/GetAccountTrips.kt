/*
 * Contract for fetching the account's trips, either as a LiveData of Loading, Failed and Done
 * statuses or as a suspending Either; the two fields keep the latest failure and response.
 */
package com.pellavan.app.trips.presentation.getAccountTrips

import androidx.lifecycle.LiveData
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsFailure
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsParams
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

interface GetAccountTrips {
    var getAccountTripsFailure: GetAccountTripsFailure?
    var getAccountTripsResponse: GetAccountTripsResponse?
    fun getAccountTripsAsLiveData(params: GetAccountTripsParams): LiveData<Status<GetAccountTripsFailure, GetAccountTripsResponse>>
    suspend fun getAccountTripsAsEither(params: GetAccountTripsParams): Either<GetAccountTripsFailure, GetAccountTripsResponse>
}
