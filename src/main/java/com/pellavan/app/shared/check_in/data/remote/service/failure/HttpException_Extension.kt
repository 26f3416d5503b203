package com.pellavan.app.shared.check_in.data.remote.service.failure

import com.pellavan.app.httpclient.retrofit.HttpErrorCode
import com.pellavan.app.httpclient.retrofit.extension.errorMessage
import com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger.CheckInPassengerFailure
import com.pellavan.app.shared.check_in.domain.use_case.get_check_in_status.GetCheckInStatusFailure
import retrofit2.HttpException

internal fun HttpException.toGetCheckInStatusFailure(): GetCheckInStatusFailure =
    GetCheckInStatusFailure.ServerFailure(code(), errorMessage())

/**
 * A 400 whose error code names a seat (the passenger has no seat assigned) is SeatsAssignmentFailure
 * with that code, the basket's passive code is BasketPassiveFailure; the rest keep code and message.
 */
internal fun HttpException.toCheckInPassengerFailure(): CheckInPassengerFailure {
    val error = errorMessage()
    return when {
        HttpErrorCode.from(code()) == HttpErrorCode.BAD_REQUEST && error.contains("SEAT") ->
            CheckInPassengerFailure.SeatsAssignmentFailure(error)
        error == BASKET_PASSIVE -> CheckInPassengerFailure.BasketPassiveFailure
        else -> CheckInPassengerFailure.ServerFailure(code(), error)
    }
}

private const val BASKET_PASSIVE = "GET_BASKET_PASSIVE"
