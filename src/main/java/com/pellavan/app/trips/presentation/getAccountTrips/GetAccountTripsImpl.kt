/*
 * Runs GetAccountTripsUseCase and keeps its outcome. getAccountTripsAsEither awaits the use case,
 * stores a Left in getAccountTripsFailure or a Right in getAccountTripsResponse, and returns the
 * Either. getAccountTripsAsLiveData calls that method inside a flow on the IO dispatcher, so
 * observing the LiveData fills the same fields.
 */
package com.pellavan.app.trips.presentation.getAccountTrips

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsFailure
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsParams
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsResponse
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class GetAccountTripsImpl(private val useCase: GetAccountTripsUseCase) : GetAccountTrips {
    override var getAccountTripsFailure: GetAccountTripsFailure? = null
    /**
     * Written only on success; a later failure leaves the previous trips here, so read the Either
     * or the status for the current result.
     */
    override var getAccountTripsResponse: GetAccountTripsResponse? = null

    /** Loading, then Failed or Done. */
    override fun getAccountTripsAsLiveData(params: GetAccountTripsParams): LiveData<Status<GetAccountTripsFailure, GetAccountTripsResponse>> =
        flow<Status<GetAccountTripsFailure, GetAccountTripsResponse>> {
            emit(Status.Loading())
            // Exactly one of the two branches emits, so the stream ends after one Failed or one
            // Done.
            getAccountTripsAsEither(params)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }.asLiveData(Dispatchers.IO)

    override suspend fun getAccountTripsAsEither(params: GetAccountTripsParams): Either<GetAccountTripsFailure, GetAccountTripsResponse> =
        useCase.run(params)
            .onLeft { getAccountTripsFailure = it }
            .onRight { getAccountTripsResponse = it }
}
