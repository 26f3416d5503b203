/*
 * Turns a Retrofit HttpException into the failure type of each use case, keeping the HTTP status
 * code and the message from errorMessage(). JvmName sets the class name Java sees for these
 * top-level functions.
 */
@file:JvmName("HttpException_ExtensionKt")

package com.pellavan.app.fares.data.dataSource.remote.service.failure

import com.pellavan.app.fares.domain.usecase.availabilityLowFares.AvailabilityLowFaresFailure
import com.pellavan.app.fares.domain.usecase.availabilitySchedule.AvailabilityScheduleFailure
import com.pellavan.app.httpclient.retrofit.HttpErrorCode
import com.pellavan.app.httpclient.retrofit.extension.errorMessage
import retrofit2.HttpException

internal fun HttpException.toAvailabilityFailure(): AvailabilityScheduleFailure {
    // The when has only an else branch, so any status code, such as 404 or 500, becomes
    // ServerFailure.
    return when (HttpErrorCode.from(this.code())) {
        else -> AvailabilityScheduleFailure.ServerFailure(
            code = this.code(),
            message = errorMessage()
        )
    }
}

internal fun HttpException.toAvailabilityLowFareFailure(): AvailabilityLowFaresFailure {
    return when (HttpErrorCode.from(this.code())) {
        else -> AvailabilityLowFaresFailure.ServerFailure(
            code = this.code(),
            message = errorMessage()
        )
    }
}
