/*
 * Forwards a tag array to the repository to load copies.
 */
package com.pellavan.app.contentful.domain.usecase.getCopies

import com.pellavan.app.contentful.domain.ContentfulRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

/**
 * The copies stored for the given tags.
 */
class GetCopiesUseCase(private val repository: ContentfulRepository) :
    UseCase<GetCopiesFailure, Array<String>, GetCopiesResponse>() {
    /**
     * The spread operator passes each tag as a separate vararg argument; an empty array passes
     * none.
     */
    override suspend fun run(params: Array<String>): Either<GetCopiesFailure, GetCopiesResponse> =
        repository.getCopies(*params)
}
