package com.pellavan.app.flight_status.domain

import com.pellavan.app.flight_status.domain.use_case.fetch_flight_status.FetchFlightStatusFailure
import com.pellavan.app.flight_status.domain.use_case.fetch_flight_status.FetchFlightStatusParams
import com.pellavan.app.flight_status.domain.use_case.fetch_flight_status.FetchFlightStatusResponse
import com.pellavan.app.flight_status.domain.use_case.get_information_plane.GetInformationPlaneFailure
import com.pellavan.app.flight_status.domain.use_case.get_information_plane.GetInformationPlaneParams
import com.pellavan.app.flight_status.domain.use_case.get_information_plane.GetInformationPlaneResponseData
import dev.bralevik.libs.core.domain.Either

/**
 * Both lookups suspend and return a typed failure on the Either's left side. Each use case has its
 * own failure type, so callers handle flight status and plane information errors separately.
 */
interface FlightStatusRepository {

    suspend fun fetchFlightStatus(params: FetchFlightStatusParams): Either<FetchFlightStatusFailure, FetchFlightStatusResponse>

    suspend fun getInformationPlane(params: GetInformationPlaneParams): Either<GetInformationPlaneFailure, GetInformationPlaneResponseData>
}
