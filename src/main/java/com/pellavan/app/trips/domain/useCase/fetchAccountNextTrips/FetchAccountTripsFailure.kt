/*
 * The ways fetchAccountNextTrips can fail: a database error or any other error, each with only a
 * message; there is no network case.
 */
package com.pellavan.app.trips.domain.useCase.fetchAccountNextTrips

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import dev.bralevik.libs.core.domain.Failure

sealed class FetchAccountTripsFailure : Failure() {
    data class UnknownFailure(override val message: String) : FetchAccountTripsFailure(), DefaultFailure
    data class DatabaseException(override val message: String) : FetchAccountTripsFailure(), DatabaseFailure
}
