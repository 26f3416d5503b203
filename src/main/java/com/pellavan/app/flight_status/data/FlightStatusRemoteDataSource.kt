package com.pellavan.app.flight_status.data

import com.pellavan.app.flight_status.domain.use_case.fetch_flight_status.FetchFlightStatusFailure
import com.pellavan.app.flight_status.domain.use_case.fetch_flight_status.FetchFlightStatusParams
import com.pellavan.app.flight_status.domain.use_case.fetch_flight_status.FetchFlightStatusResponse
import com.pellavan.app.flight_status.domain.use_case.get_information_plane.GetInformationPlaneFailure
import com.pellavan.app.flight_status.domain.use_case.get_information_plane.GetInformationPlaneParams
import com.pellavan.app.flight_status.domain.use_case.get_information_plane.GetInformationPlaneResponseData

import dev.bralevik.libs.core.domain.Either

/**
 * Both calls return an Either: Left carries the use case's own failure type, Right its response.
 * No failure type is shared between the two operations.
 */
interface FlightStatusRemoteDataSource {
    suspend fun fetchFlightStatus(params: FetchFlightStatusParams): Either<FetchFlightStatusFailure, FetchFlightStatusResponse>
    suspend fun getInformationPlane(params: GetInformationPlaneParams): Either<GetInformationPlaneFailure, GetInformationPlaneResponseData>
}
