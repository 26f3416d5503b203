/*
 * Turns a Retrofit HttpException into the failure type of one basket use case: create, load
 * booking, update or get. Each function classifies the status with HttpErrorCode.from, then puts
 * the raw status code and errorMessage() into a ServerFailure. Only the get-basket mapping singles
 * out a case.
 */
package com.pellavan.app.basket.data.remote.service.failure

import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketFailure
import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketFailure
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingFailure
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketFailure
import com.pellavan.app.httpclient.retrofit.HttpErrorCode
import com.pellavan.app.httpclient.retrofit.extension.errorMessage
import retrofit2.HttpException

fun HttpException.toCreateBasketFailure(): CreateBasketFailure {
    // This when has only an else branch, so every status code (for example 404 or 500) becomes
    // ServerFailure(code, message).
    return when (HttpErrorCode.from(code())) {
        else -> CreateBasketFailure.ServerFailure(code(), errorMessage())
    }
}

fun HttpException.toLoadBookingFailure(): LoadBookingFailure {
    return when (HttpErrorCode.from(code())) {
        else -> LoadBookingFailure.ServerFailure(code(), errorMessage())
    }
}

fun HttpException.toUpdateBasketFailure(): UpdateBasketFailure {
    return when (HttpErrorCode.from(code())) {
        else -> UpdateBasketFailure.ServerFailure(code(), errorMessage())
    }
}

fun HttpException.toGetBasketFailure(): GetBasketFailure {
    return when (HttpErrorCode.from(code())) {
        HttpErrorCode.BAD_REQUEST -> {
            // Only a 400 whose error message equals this exact text becomes InvalidParameters. Any
            // other 400 falls through to ServerFailure.
            if (errorMessage() == "GENERIC_VALIDATION_ERROR") return GetBasketFailure.InvalidParameters
            else GetBasketFailure.ServerFailure(code(), errorMessage())
        }
        else -> GetBasketFailure.ServerFailure(code(), errorMessage())
    }
}
