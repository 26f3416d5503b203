/*
 * Turns an HTTP error status into each trips operation's failure type. When no specific case
 * matches, the result carries the status code and the error body's message. Unauthorized is
 * checked through HttpErrorCode.from; any other code passes through as it is.
 */
package com.pellavan.app.trips.data.dataSource.remote.service.failure

import com.pellavan.app.httpclient.retrofit.HttpErrorCode
import com.pellavan.app.httpclient.retrofit.extension.errorMessage
import com.pellavan.app.trips.domain.useCase.addTrip.AddTripFailure
import com.pellavan.app.trips.domain.useCase.deleteTripToAccount.DeleteTripToAccountFailure
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsFailure
import retrofit2.HttpException

/** 401: the session is no longer valid; 409: the trip is already in the account. */
internal fun HttpException.toAddTripFailure(): AddTripFailure = when {
    HttpErrorCode.from(code()) == HttpErrorCode.UNAUTHORIZED -> AddTripFailure.AccountUnauthorized
    // Only adding handles 409, compared as the raw code after the unauthorized check. Example: 409
    // gives TripAlreadyExist, and 500 gives ServerFailure(500, message).
    code() == 409 -> AddTripFailure.TripAlreadyExist
    else -> AddTripFailure.ServerFailure(code(), errorMessage())
}

/**
 * Delete has no 409 case, so a 409 here becomes ServerFailure(409, message).
 */
internal fun HttpException.toDeleteTripFailure(): DeleteTripToAccountFailure = when (HttpErrorCode.from(code())) {
    HttpErrorCode.UNAUTHORIZED -> DeleteTripToAccountFailure.AccountUnauthorized
    else -> DeleteTripToAccountFailure.ServerFailure(code(), errorMessage())
}

/** The account-trips read (the sync's first step). */
internal fun HttpException.toSyncTripsFailure(): GetAccountTripsFailure = when (HttpErrorCode.from(code())) {
    HttpErrorCode.UNAUTHORIZED -> GetAccountTripsFailure.AccountUnauthorized
    else -> GetAccountTripsFailure.ServerFailure(code(), errorMessage())
}
