/*
 * Wraps the repository's message fetch as a use case and adds no logic of its own.
 */
package com.pellavan.app.contentful.domain.usecase.fetchMessages

import com.pellavan.app.contentful.domain.ContentfulRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class FetchMessagesUseCase(private val repository: ContentfulRepository) :
    UseCase<FetchMessagesFailure, FetchMessagesParams, UseCase.None>() {

    /**
     * The params are ignored, and the repository's result is passed through unchanged.
     */
    override suspend fun run(params: FetchMessagesParams): Either<FetchMessagesFailure, UseCase.None> = repository.fetchMessages()
}
