/*
 * Names the ways reading stored trips can fail: a database error or anything else, each with a
 * message and a shared failure interface.
 */
package com.pellavan.app.shared.booking.domain.useCase.getBookings

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import dev.bralevik.libs.core.domain.Failure

/** Why the stored trips could not be read. */
sealed class GetBookingsFailure : Failure() {
    data class DatabaseException(override val message: String) : GetBookingsFailure(), DatabaseFailure
    data class UnknownFailure(override val message: String) : GetBookingsFailure(), DefaultFailure
}
