/*
 * Calls the check-in HTTP API through retrofitApiCall and turns each outcome into an Either, where
 * success becomes Right and a thrown exception becomes a typed Left failure. Both methods catch in
 * the same order. Coroutine cancellation is rethrown, HTTP errors are mapped by extension
 * functions, and deserialization and all other errors are wrapped with the exception's message.
 */
package com.pellavan.app.shared.check_in.data.remote

import com.pellavan.app.failureHandler.message
import com.pellavan.app.httpclient.retrofit.retrofitApiCall
import com.pellavan.app.shared.check_in.data.CheckInRemoteDataSource
import com.pellavan.app.shared.check_in.data.remote.service.CheckInApiService
import com.pellavan.app.shared.check_in.data.remote.service.check_in_passenger.model.CheckInPassengerRequest
import com.pellavan.app.shared.check_in.data.remote.service.check_in_passenger.model.PassengerJourneysToCheckInRequest
import com.pellavan.app.shared.check_in.data.remote.service.failure.toCheckInPassengerFailure
import com.pellavan.app.shared.check_in.data.remote.service.failure.toGetCheckInStatusFailure
import com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger.CheckInPassengerFailure
import com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger.CheckInPassengerParams
import com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger.CheckInPassengerResponse
import com.pellavan.app.shared.check_in.domain.use_case.get_check_in_status.GetCheckInStatusFailure
import com.pellavan.app.shared.check_in.domain.use_case.get_check_in_status.GetCheckInStatusParams
import com.pellavan.app.shared.check_in.domain.use_case.get_check_in_status.GetCheckInStatusResponse
import dev.bralevik.libs.core.domain.Either
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException
import retrofit2.HttpException

class CheckInRemoteDataSourceImpl(
    private val apiService: CheckInApiService
): CheckInRemoteDataSource {

    override suspend fun getCheckInStatus(params: GetCheckInStatusParams):  Either<GetCheckInStatusFailure, GetCheckInStatusResponse>  {

        return try {

            // Only the basket id is sent, and the body's dataDto is converted to domain check-in
            // data before it is wrapped in Right.
            val data = retrofitApiCall { apiService.getCheckInStatus(params.basketId) }
            Either.Right(GetCheckInStatusResponse(data.dataDto.toCheckInData()))
        }
        catch (ex: Exception) {

            // CancellationException must be rethrown so the calling coroutine actually cancels.
            // Turning it into a Left would let the caller carry on as if the request had merely
            // failed.
            when(ex) {
                is CancellationException -> throw ex
                is HttpException ->  {
                    // HTTP error responses arrive as HttpException, and toGetCheckInStatusFailure
                    // decides which failure each one becomes.
                    return Either.Left(ex.toGetCheckInStatusFailure())
                }
                is SerializationException ->  {
                    return Either.Left(GetCheckInStatusFailure.JsonDeserializationFailure(ex.message()))
                }
                else -> {
                    // Any exception not matched above, such as an I/O error, ends up here as
                    // UnknownFailure.
                    return Either.Left(GetCheckInStatusFailure.UnknownFailure(ex.message()))
                }
            }
        }
    }

    override suspend fun checkInPassenger(params: CheckInPassengerParams):   Either<CheckInPassengerFailure, CheckInPassengerResponse>   {

        return try {
            // Each passenger-journey entry becomes one request item pairing journeyKey with
            // passengerKey, and an empty params list is sent as an empty list.
            retrofitApiCall {
                apiService.checkInPassenger(
                    CheckInPassengerRequest(
                        params.basketId,
                        params.passengersJourneysToCheckIn.map { PassengerJourneysToCheckInRequest(it.journeyKey, it.passengerKey) }
                    )
                )
            }
            // The call's return value is ignored, so success means only that the call did not
            // throw.
            Either.Right(CheckInPassengerResponse)
        }
        catch (ex: Exception) {

            // Cancellation is checked first so that the else branch can never turn it into
            // UnknownFailure.
            when(ex) {
                is CancellationException -> throw ex
                is HttpException ->  {
                    return Either.Left(ex.toCheckInPassengerFailure())
                }
                is SerializationException ->  {
                    return Either.Left(CheckInPassengerFailure.JsonDeserializationFailure(ex.message()))
                }
                else -> {
                    return Either.Left(CheckInPassengerFailure.UnknownFailure(ex.message()))
                }
            }
        }
    }
}
