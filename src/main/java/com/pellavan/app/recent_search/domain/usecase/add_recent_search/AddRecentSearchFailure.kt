/*
 * Lists the ways adding a recent search can fail, as a sealed hierarchy so a when over it can be
 * exhaustive.
 */
package com.pellavan.app.recent_search.domain.usecase.add_recent_search

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import dev.bralevik.libs.core.domain.Failure

sealed class AddRecentSearchFailure : Failure() {
    /**
     * A singleton with no message, unlike the two cases below.
     */
    object EmptyValue : AddRecentSearchFailure()
    /**
     * Also implements DatabaseFailure, so it can be matched through that interface as well as this
     * class.
     */
    data class DatabaseException(
        override val message: String
    ) : AddRecentSearchFailure(), DatabaseFailure

    data class UnknownFailure(
        override val message: String
    ) : AddRecentSearchFailure(), DefaultFailure
}
