/*
 * Turns a Retrofit HttpException into a flight status search failure.
 */
@file:JvmName("HttpException_ExtensionKt")

package com.pellavan.app.sharedFlightStatus.data.remote.service.failure

import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusFailure
import com.pellavan.app.httpclient.retrofit.HttpErrorCode
import com.pellavan.app.httpclient.retrofit.extension.errorMessage
import retrofit2.HttpException

fun HttpException.toFetchFlightStatusFailure(): FetchFlightStatusFailure {
    // The when has only an else branch, so every status code becomes ServerFailure with the status
    // and the error text.
    return when (HttpErrorCode.from(code())) {
        else -> FetchFlightStatusFailure.ServerFailure(code(), errorMessage())
    }
}
