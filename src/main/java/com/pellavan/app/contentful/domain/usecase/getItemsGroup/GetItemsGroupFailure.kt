/*
 * Ways loading item groups can fail, returned as the Left of GetItemsGroupUseCase's Either.
 */
package com.pellavan.app.contentful.domain.usecase.getItemsGroup

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import dev.bralevik.libs.core.domain.Failure

sealed class GetItemsGroupFailure : Failure() {
    /**
     * Carries no data; one shared instance serves every such result.
     */
    object EmptyValue : GetItemsGroupFailure()
    data class UnknownFailure(override val message: String) : GetItemsGroupFailure(), DefaultFailure
    data class DatabaseException(override val message: String) : GetItemsGroupFailure(), DatabaseFailure
}
