/*
 * The ways getTripsNext24Hours can fail: a database error or any other error, each with only a
 * message.
 */
package com.pellavan.app.trips.domain.useCase.get_trips_next_24_hours

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import dev.bralevik.libs.core.domain.Failure

sealed class GetTripsNext24HoursFailure : Failure() {
    data class UnknownFailure(override val message: String) : GetTripsNext24HoursFailure(), DefaultFailure
    data class DatabaseException(override val message: String) : GetTripsNext24HoursFailure(), DatabaseFailure
}
