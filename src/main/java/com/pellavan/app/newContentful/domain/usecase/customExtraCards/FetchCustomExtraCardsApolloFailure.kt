/*
 * Failures a fetch of custom extra cards can end with: UnknownFailure carries a message and is a
 * DefaultFailure, while NetworkConnectionFailure is a NetworkFailure whose tagMessage defaults to
 * CONNECTION_ERROR.
 */
package com.pellavan.app.newContentful.domain.usecase.customExtraCards

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import dev.bralevik.libs.core.domain.Failure

sealed class FetchCustomExtraCardsApolloFailure : Failure() {
    data class UnknownFailure(override val message: String) : FetchCustomExtraCardsApolloFailure(), DefaultFailure
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : FetchCustomExtraCardsApolloFailure(), NetworkFailure
}
