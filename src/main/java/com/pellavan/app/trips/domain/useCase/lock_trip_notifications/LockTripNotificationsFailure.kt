/*
 * Failures of locking a trip's notifications: unknown or database errors, each with a message and
 * the same marker interfaces the upcoming-trip failures use.
 */
package com.pellavan.app.trips.domain.useCase.lock_trip_notifications

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import dev.bralevik.libs.core.domain.Failure

sealed class LockTripNotificationsFailure : Failure() {
    data class UnknownFailure(override val message: String) : LockTripNotificationsFailure(), DefaultFailure
    data class DatabaseException(override val message: String) : LockTripNotificationsFailure(), DatabaseFailure
}
