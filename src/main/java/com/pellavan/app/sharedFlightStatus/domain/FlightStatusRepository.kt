/*
 * Defines the data contract for flight status and plane information: each suspend call takes a
 * params object and returns an Either holding either a use-case-specific failure or a response,
 * and implementations supply the data source.
 */
package com.pellavan.app.sharedFlightStatus.domain

import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusFailure
import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusParams
import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusResponse
import com.pellavan.app.sharedFlightStatus.domain.useCase.getInformationPlane.GetInformationPlaneFailure
import com.pellavan.app.sharedFlightStatus.domain.useCase.getInformationPlane.GetInformationPlaneParams
import com.pellavan.app.sharedFlightStatus.domain.useCase.getInformationPlane.GetInformationPlaneResponseData
import dev.bralevik.libs.core.domain.Either

interface FlightStatusRepository {

    /**
     * Suspends, so callers need a coroutine or another suspend function.
     */
    suspend fun fetchFlightStatus(params: FetchFlightStatusParams): Either<FetchFlightStatusFailure, FetchFlightStatusResponse>

    suspend fun getInformationPlane(params: GetInformationPlaneParams): Either<GetInformationPlaneFailure, GetInformationPlaneResponseData>
}
