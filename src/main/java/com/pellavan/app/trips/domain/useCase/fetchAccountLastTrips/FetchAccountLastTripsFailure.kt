/*
 * The ways fetchAccountLastTrips can fail: a database error or any other error, each with only a
 * message; there is no network case.
 */
package com.pellavan.app.trips.domain.useCase.fetchAccountLastTrips

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import dev.bralevik.libs.core.domain.Failure

sealed class FetchAccountLastTripsFailure : Failure() {
    data class UnknownFailure(override val message: String) : FetchAccountLastTripsFailure(), DefaultFailure
    data class DatabaseException(override val message: String) : FetchAccountLastTripsFailure(), DatabaseFailure
}
