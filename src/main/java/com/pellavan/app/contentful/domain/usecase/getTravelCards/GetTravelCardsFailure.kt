/*
 * Ways reading the stored travel cards can fail, returned as the Left of GetTravelCardsUseCase's
 * Either.
 */
package com.pellavan.app.contentful.domain.usecase.getTravelCards

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import dev.bralevik.libs.core.domain.Failure

sealed class GetTravelCardsFailure : Failure() {
    /**
     * Carries no data; one shared instance serves every such result.
     */
    object EmptyValue : GetTravelCardsFailure()
    data class UnknownFailure(override val message: String) : GetTravelCardsFailure(), DefaultFailure
    data class DatabaseException(override val message: String) : GetTravelCardsFailure(), DatabaseFailure
}
