package com.pellavan.app.sharedFlightStatus.presentation.fetchFlightStatus

import androidx.lifecycle.LiveData
import com.pellavan.app.sharedFlightStatus.domain.entity.Journey
import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusFailure
import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusParams
import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

/** Public call: the status of the flights of a number or a route on a day. Keeps the last result and the journey chosen from it. */
interface FetchFlightStatus {
    var currentJourney: Journey?
    var fetchFlightStatusFailure: FetchFlightStatusFailure?
    var fetchFlightStatusResponse: FetchFlightStatusResponse?

    suspend fun fetchFlightStatusAsEither(params: FetchFlightStatusParams): Either<FetchFlightStatusFailure, FetchFlightStatusResponse>

    fun fetchFlightStatusAsLiveData(params: FetchFlightStatusParams): LiveData<Status<FetchFlightStatusFailure, FetchFlightStatusResponse>>
}
