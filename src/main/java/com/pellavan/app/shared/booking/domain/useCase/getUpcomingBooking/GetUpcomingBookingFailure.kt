/*
 * Names the ways reading the next stored trip can fail: a database error or anything else, both
 * carrying a message.
 */
package com.pellavan.app.shared.booking.domain.useCase.getUpcomingBooking

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import dev.bralevik.libs.core.domain.Failure

/** Why the next stored trip could not be read. */
sealed class GetUpcomingBookingFailure : Failure() {
    data class DatabaseException(override val message: String) : GetUpcomingBookingFailure(), DatabaseFailure
    data class UnknownFailure(override val message: String) : GetUpcomingBookingFailure(), DefaultFailure
}
