/*
 * Declares the remote source of flight data as two suspend calls, one for a flight's status and
 * one for plane information, each returning an Either with a call-specific failure on the Left and
 * the response on the Right.
 */
package com.pellavan.app.sharedFlightStatus.data

import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusFailure
import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusParams
import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusResponse
import com.pellavan.app.sharedFlightStatus.domain.useCase.getInformationPlane.GetInformationPlaneFailure
import com.pellavan.app.sharedFlightStatus.domain.useCase.getInformationPlane.GetInformationPlaneParams
import com.pellavan.app.sharedFlightStatus.domain.useCase.getInformationPlane.GetInformationPlaneResponseData

import dev.bralevik.libs.core.domain.Either

interface FlightStatusRemoteDataSource {
    suspend fun fetchFlightStatus(params: FetchFlightStatusParams): Either<FetchFlightStatusFailure, FetchFlightStatusResponse>
    /**
     * FlightStatusRepositoryImpl calls this and fetchFlightStatus only after its connection check
     * passes.
     */
    suspend fun getInformationPlane(params: GetInformationPlaneParams): Either<GetInformationPlaneFailure, GetInformationPlaneResponseData>
}
