/*
 * Gates check-in requests on connectivity. Each method reads the connection flag, and when it is
 * set, passes the params unchanged to the remote data source and returns its Either as is. When
 * the flag is not set, it returns a Left network failure and never calls the remote side.
 */
package com.pellavan.app.shared.check_in.data

import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.shared.check_in.domain.CheckInRepository
import com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger.CheckInPassengerFailure
import com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger.CheckInPassengerParams
import com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger.CheckInPassengerResponse
import com.pellavan.app.shared.check_in.domain.use_case.get_check_in_status.GetCheckInStatusFailure
import com.pellavan.app.shared.check_in.domain.use_case.get_check_in_status.GetCheckInStatusParams
import com.pellavan.app.shared.check_in.domain.use_case.get_check_in_status.GetCheckInStatusResponse
import dev.bralevik.libs.core.domain.Either

class CheckInRepositoryImpl(
    private val remoteDataSource: CheckInRemoteDataSource,
    private val network: SystemNetworkConnection
): CheckInRepository
{

    override suspend fun getChekInStatus(params: GetCheckInStatusParams): Either<GetCheckInStatusFailure, GetCheckInStatusResponse>   {

        // The flag is read again on every call rather than cached in this class, so each request
        // is checked against the state at that moment.
        return if (network.connection) {
            remoteDataSource.getCheckInStatus(params)
        }
        else {
            // No request is sent here; a new NetworkConnectionFailure instance is built for each
            // offline call.
            Either.Left(GetCheckInStatusFailure.NetworkConnectionFailure())
        }
    }

    override suspend fun checkInPassenger(params: CheckInPassengerParams): Either<CheckInPassengerFailure, CheckInPassengerResponse>  {

        return if (network.connection) {
            remoteDataSource.checkInPassenger(params)
        }
        else {
            Either.Left(CheckInPassengerFailure.NetworkConnectionFailure())
        }
    }
}
