/*
 * Names the ways reading the stored zero-interest installment fares can fail: a database error or
 * anything else, each carrying a message.
 */
package com.pellavan.app.shared.booking.domain.useCase.haveZipp

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import dev.bralevik.libs.core.domain.Failure

/** Why the zero-interest installment fares could not be read. */
sealed class HaveZeroInterestInstallmentPlanFailure : Failure() {
    data class DatabaseException(override val message: String) : HaveZeroInterestInstallmentPlanFailure(), DatabaseFailure
    data class UnknownFailure(override val message: String) : HaveZeroInterestInstallmentPlanFailure(), DefaultFailure
}
