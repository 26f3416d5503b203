/*
 * The ways fetchLockedNotificationsTrips can fail: a database error or any other error, each
 * carrying only its message, with no network or server case.
 */
package com.pellavan.app.trips.domain.useCase.fetch_locked_notifications_trips

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import dev.bralevik.libs.core.domain.Failure

sealed class FetchLockedNotificationsTripsFailure : Failure() {
    data class UnknownFailure(override val message: String) : FetchLockedNotificationsTripsFailure(), DefaultFailure
    data class DatabaseException(override val message: String) : FetchLockedNotificationsTripsFailure(), DatabaseFailure
}
