/*
 * Exposes the repository's copies fetch as a use case. run ignores its params and passes the
 * repository's Either through, and its success value is UseCase.None.
 */
package com.pellavan.app.contentful.domain.usecase.fetchCopies

import com.pellavan.app.contentful.domain.ContentfulRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class FetchCopiesUseCase(private val repository: ContentfulRepository) :
    UseCase<FetchCopiesFailure, FetchCopiesParams, UseCase.None>() {
    override suspend fun run(params: FetchCopiesParams): Either<FetchCopiesFailure, UseCase.None> =
        repository.fetchCopies()
}
