/*
 * Declares the network-side contract for check-in: reading a basket's check-in status and checking
 * passengers in. Each call returns Either, with a feature-specific failure on Left instead of a
 * thrown error.
 */
package com.pellavan.app.shared.check_in.data

import com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger.CheckInPassengerFailure
import com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger.CheckInPassengerParams
import com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger.CheckInPassengerResponse
import com.pellavan.app.shared.check_in.domain.use_case.get_check_in_status.GetCheckInStatusFailure
import com.pellavan.app.shared.check_in.domain.use_case.get_check_in_status.GetCheckInStatusParams
import com.pellavan.app.shared.check_in.domain.use_case.get_check_in_status.GetCheckInStatusResponse
import dev.bralevik.libs.core.domain.Either

/**
 * The module builds CheckInRemoteDataSourceImpl around the Retrofit API service and binds it here.
 */
interface CheckInRemoteDataSource {
    suspend fun getCheckInStatus(params: GetCheckInStatusParams): Either<GetCheckInStatusFailure, GetCheckInStatusResponse>
    suspend fun checkInPassenger(params: CheckInPassengerParams): Either<CheckInPassengerFailure, CheckInPassengerResponse>
}
