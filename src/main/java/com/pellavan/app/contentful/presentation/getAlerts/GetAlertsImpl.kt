/*
 * Gets alerts through the use case with no caller input and returns the outcome as an Either or as
 * LiveData statuses, keeping each success in getAlertsResponse.
 */
package com.pellavan.app.contentful.presentation.getAlerts

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.contentful.domain.usecase.getAlerts.GetAlertsFailure
import com.pellavan.app.contentful.domain.usecase.getAlerts.GetAlertsParams
import com.pellavan.app.contentful.domain.usecase.getAlerts.GetAlertsResponse
import com.pellavan.app.contentful.domain.usecase.getAlerts.GetAlertsUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

class GetAlertsImpl(private val useCase: GetAlertsUseCase) : GetAlerts {
    override var getAlertsResponse: GetAlertsResponse? = null
        private set

    /**
     * GetAlertsParams is passed as is, without being constructed, so every request sends the same
     * input. Only a Right result replaces the cached response.
     */
    override suspend fun getAlertsAsEither(): Either<GetAlertsFailure, GetAlertsResponse> =
        useCase.run(GetAlertsParams).onRight { getAlertsResponse = it }

    override fun getAlertsAsLiveData(): LiveData<Status<GetAlertsFailure, GetAlertsResponse>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())
        getAlertsAsEither()
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(it)) }
    }
}
