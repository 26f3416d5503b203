/*
 * Ways loading messages by tag can fail, returned as the Left of GetMessagesUseCase's Either.
 */
package com.pellavan.app.contentful.domain.usecase.getMessages

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import dev.bralevik.libs.core.domain.Failure

sealed class GetMessagesFailure : Failure() {
    /**
     * Carries no data; one shared instance serves every such result.
     */
    object EmptyValue : GetMessagesFailure()
    data class UnknownFailure(override val message: String) : GetMessagesFailure(), DefaultFailure
    data class DatabaseException(override val message: String) : GetMessagesFailure(), DatabaseFailure
}
