/*
 * Forwards message tags to the repository and returns its Either unchanged.
 */
package com.pellavan.app.contentful.domain.usecase.getMessages

import com.pellavan.app.contentful.domain.ContentfulRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

/**
 * The messages stored for the given tags.
 */
class GetMessagesUseCase(private val repository: ContentfulRepository) :
    UseCase<GetMessagesFailure, Array<String>, GetMessagesResponse>() {
    /**
     * Spreads the array into the repository's vararg, one argument per tag; an empty array passes
     * no tags.
     */
    override suspend fun run(params: Array<String>): Either<GetMessagesFailure, GetMessagesResponse> =
        repository.getMessages(*params)
}
