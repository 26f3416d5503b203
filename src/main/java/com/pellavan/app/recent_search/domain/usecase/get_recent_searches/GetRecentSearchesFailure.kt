/*
 * Defines the failures that fetching recent searches can return, as a sealed set so callers can
 * match every case exhaustively.
 */
package com.pellavan.app.recent_search.domain.usecase.get_recent_searches

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure

import dev.bralevik.libs.core.domain.Failure

sealed class GetRecentSearchesFailure : Failure() {
    data class UnknownFailure(override val message: String) : GetRecentSearchesFailure(),
        DefaultFailure

    data class DatabaseException(override val message: String) : GetRecentSearchesFailure(),
        DatabaseFailure

    /**
     * Carries no message of its own, unlike the two cases above.
     */
    data object RecentSearchesEmptyValue : GetRecentSearchesFailure()
}
