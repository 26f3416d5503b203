/*
 * Failures the upcoming-trip lookup can return: an unknown one or a database one, each carrying a
 * message and a marker interface.
 */
package com.pellavan.app.trips.domain.useCase.get_upcoming_trip

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import dev.bralevik.libs.core.domain.Failure

sealed class GetUpcomingTripFailure : Failure() {
    data class UnknownFailure(override val message: String) : GetUpcomingTripFailure(), DefaultFailure
    data class DatabaseException(override val message: String) : GetUpcomingTripFailure(), DatabaseFailure
}
