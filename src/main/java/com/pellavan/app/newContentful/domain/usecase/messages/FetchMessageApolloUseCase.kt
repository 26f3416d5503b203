/*
 * Single entry point for fetching messages by tag: the tag array and the withNetworkConnection
 * flag, true by default, pass unchanged to the repository.
 */
package com.pellavan.app.newContentful.domain.usecase.messages

import com.pellavan.app.newContentful.domain.NewContentfulRepository
import dev.bralevik.libs.core.domain.Either

class FetchMessageApolloUseCase(private val repository: NewContentfulRepository) {
    suspend operator fun invoke(tags: Array<String>, withNetworkConnection: Boolean = true): Either<FetchMessageApolloFailure, FetchMessageApolloResponse> =
        repository.fetchMessages(tags, withNetworkConnection)
}
