/*
 * Ways loading copies by tag can fail, returned as the Left of GetCopiesUseCase's Either.
 */
package com.pellavan.app.contentful.domain.usecase.getCopies

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import dev.bralevik.libs.core.domain.Failure

sealed class GetCopiesFailure : Failure() {
    /**
     * Carries no data; one shared instance serves every such result.
     */
    object EmptyValue : GetCopiesFailure()
    data class UnknownFailure(override val message: String) : GetCopiesFailure(), DefaultFailure
    data class DatabaseException(override val message: String) : GetCopiesFailure(), DatabaseFailure
}
