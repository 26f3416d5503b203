/*
 * Runs flight status searches through FetchFlightStatusUseCase and keeps the outcome for later
 * readers. fetchFlightStatusAsEither stores either the failure or the response and clears the
 * other, so after a call exactly one of the two is set, and before any call both are null. The
 * LiveData form calls the same method, so it updates the same fields.
 */
package com.pellavan.app.sharedFlightStatus.presentation.fetchFlightStatus

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.sharedFlightStatus.domain.entity.Journey
import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusFailure
import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusParams
import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusResponse
import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class FetchFlightStatusImpl(
    private val fetchFlightStatusUseCase: FetchFlightStatusUseCase
) : FetchFlightStatus {

    /**
     * Nothing here sets it; callers store the journey they pick from the last response.
     */
    override var currentJourney: Journey? = null
    override var fetchFlightStatusFailure: FetchFlightStatusFailure? = null
    override var fetchFlightStatusResponse: FetchFlightStatusResponse? = null

    override suspend fun fetchFlightStatusAsEither(params: FetchFlightStatusParams): Either<FetchFlightStatusFailure, FetchFlightStatusResponse> =
        fetchFlightStatusUseCase.run(params).onLeft { failure ->
            fetchFlightStatusFailure = failure
            // Clearing the response keeps a failed search from leaving an older result readable.
            fetchFlightStatusResponse = null
        }.onRight { response ->
            fetchFlightStatusResponse = response
            fetchFlightStatusFailure = null
        }

    override fun fetchFlightStatusAsLiveData(params: FetchFlightStatusParams): LiveData<Status<FetchFlightStatusFailure, FetchFlightStatusResponse>> =
        flow<Status<FetchFlightStatusFailure, FetchFlightStatusResponse>> {
            // Observers see Loading first, then one Failed or Done. asLiveData runs the flow on
            // Dispatchers.IO once the LiveData is observed.
            emit(Status.Loading())
            fetchFlightStatusAsEither(params)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }.asLiveData(Dispatchers.IO)
}
