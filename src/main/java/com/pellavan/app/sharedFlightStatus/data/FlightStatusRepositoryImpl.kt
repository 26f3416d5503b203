/*
 * Gates each remote flight call on a network connectivity flag. When network.connection is true,
 * the params go unchanged to the remote data source and its Either is returned as is. Otherwise a
 * Left holding the matching NetworkConnectionFailure is returned and the remote is never called.
 */
package com.pellavan.app.sharedFlightStatus.data

import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.sharedFlightStatus.domain.FlightStatusRepository
import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusFailure
import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusParams
import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusResponse
import com.pellavan.app.sharedFlightStatus.domain.useCase.getInformationPlane.GetInformationPlaneFailure
import com.pellavan.app.sharedFlightStatus.domain.useCase.getInformationPlane.GetInformationPlaneParams
import com.pellavan.app.sharedFlightStatus.domain.useCase.getInformationPlane.GetInformationPlaneResponseData

import dev.bralevik.libs.core.domain.Either

class FlightStatusRepositoryImpl(
    private val remoteDataSource: FlightStatusRemoteDataSource,
    private val network: SystemNetworkConnection
) : FlightStatusRepository {
    /**
     * The flag is read on every call, so a true value still lets the remote return its own Left.
     */
    override suspend fun fetchFlightStatus(params: FetchFlightStatusParams): Either<FetchFlightStatusFailure, FetchFlightStatusResponse> =
        if (network.connection) remoteDataSource.fetchFlightStatus(params)
        else Either.Left(FetchFlightStatusFailure.NetworkConnectionFailure())

    /**
     * This is the same gate as fetchFlightStatus, but the offline Left uses
     * GetInformationPlaneFailure so the failure type matches this call.
     */
    override suspend fun getInformationPlane(params: GetInformationPlaneParams): Either<GetInformationPlaneFailure, GetInformationPlaneResponseData> =
        if (network.connection) remoteDataSource.getInformationPlane(params)
        else Either.Left(GetInformationPlaneFailure.NetworkConnectionFailure())
}
