/*
 * Turns a Retrofit HttpException into the domain failure type of each booking use case. Every
 * function passes the status code to HttpErrorCode.from and picks a case with when, and unmatched
 * codes become that use case's ServerFailure carrying the raw code and errorMessage(). Only two
 * kinds of response get a special case: an UNAUTHORIZED status on the full booking read, and a
 * BAD_REQUEST whose message equals GENERIC_VALIDATION_ERROR on the basket booking and available
 * services reads. The JvmName annotation fixes the generated JVM class name.
 */
@file:JvmName("HttpException_ExtensionKt")

package com.pellavan.app.shared.booking.data.remote.service.failure

import com.pellavan.app.httpclient.retrofit.HttpErrorCode
import com.pellavan.app.httpclient.retrofit.extension.errorMessage
import com.pellavan.app.shared.booking.domain.useCase.addGuestFee.AddGuestFeeFailure
import com.pellavan.app.shared.booking.domain.useCase.changeInsurances.ChangeInsurancesFailure
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesFailure
import com.pellavan.app.shared.booking.domain.useCase.getAvailableInsurances.GetAvailableInsurancesFailure
import com.pellavan.app.shared.booking.domain.useCase.getAvailableServices.GetAvailableServicesFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullFailure
import com.pellavan.app.shared.booking.domain.useCase.updatePassengers.UpdatePassengersFailure
import retrofit2.HttpException

/**
 * UNAUTHORIZED becomes AccountUnauthorized, which carries no code or message, and every other
 * status, including other client errors, becomes ServerFailure.
 */
internal fun HttpException.toGetBookingFullFailure(): GetBookingFullFailure = when (HttpErrorCode.from(code())) {
    HttpErrorCode.UNAUTHORIZED -> GetBookingFullFailure.AccountUnauthorized
    else -> GetBookingFullFailure.ServerFailure(code(), errorMessage())
}

internal fun HttpException.toGetAvailableServicesFailure(): GetAvailableServicesFailure = when (HttpErrorCode.from(code())) {
    HttpErrorCode.BAD_REQUEST -> {
        // Only an exact, case-sensitive match on the message gives InvalidParameters, so a 400
        // with any other message still becomes ServerFailure(400, message).
        if (errorMessage() == "GENERIC_VALIDATION_ERROR") GetAvailableServicesFailure.InvalidParameters
        else GetAvailableServicesFailure.ServerFailure(code(), errorMessage())
    }
    else -> GetAvailableServicesFailure.ServerFailure(code(), errorMessage())
}

/**
 * This when has a single else branch, so every status becomes ServerFailure until a specific
 * branch is added above it.
 */
internal fun HttpException.toChangeServicesFailure(): ChangeServicesFailure = when (HttpErrorCode.from(code())) {
    else -> ChangeServicesFailure.ServerFailure(code(), errorMessage())
}

internal fun HttpException.toUpdatePassengersFailure(): UpdatePassengersFailure = when (HttpErrorCode.from(code())) {
    else -> UpdatePassengersFailure.ServerFailure(code(), errorMessage())
}

/**
 * Applies the same 400 rule as the available services mapping, so only GENERIC_VALIDATION_ERROR
 * gives InvalidParameters.
 */
internal fun HttpException.toGetBookingByBasketIdFailure(): GetBookingByBasketIdFailure = when (HttpErrorCode.from(code())) {
    HttpErrorCode.BAD_REQUEST -> {
        if (errorMessage() == "GENERIC_VALIDATION_ERROR") GetBookingByBasketIdFailure.InvalidParameters
        else GetBookingByBasketIdFailure.ServerFailure(code(), errorMessage())
    }
    else -> GetBookingByBasketIdFailure.ServerFailure(code(), errorMessage())
}

/**
 * Every status becomes ServerFailure with the status code and error message.
 */
internal fun HttpException.toAddGuestFeeFailure(): AddGuestFeeFailure = when (HttpErrorCode.from(code())) {
    else -> AddGuestFeeFailure.ServerFailure(code(), errorMessage())
}

/**
 * Every status, including UNAUTHORIZED, becomes ServerFailure.
 */
internal fun HttpException.toAvailableInsurancesFailure(): GetAvailableInsurancesFailure = when (HttpErrorCode.from(code())) {
    else -> GetAvailableInsurancesFailure.ServerFailure(code(), errorMessage())
}

/**
 * Every status becomes ServerFailure, the same as the service changes mapping.
 */
internal fun HttpException.toChangeInsurancesFailure(): ChangeInsurancesFailure = when (HttpErrorCode.from(code())) {
    else -> ChangeInsurancesFailure.ServerFailure(code(), errorMessage())
}
