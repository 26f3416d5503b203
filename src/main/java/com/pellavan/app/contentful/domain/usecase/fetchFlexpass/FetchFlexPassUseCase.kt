/*
 * Loads flex pass content as a UseCase with no parameters. Its run method returns the repository's
 * Either, holding a failure or the carousel cards, unchanged.
 */
package com.pellavan.app.contentful.domain.usecase.fetchFlexpass

import com.pellavan.app.contentful.domain.ContentfulRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class FetchFlexPassUseCase(private val repository: ContentfulRepository) :
    UseCase<FetchFlexPassFailure, UseCase.None, FetchFlexPassResponse>() {

    override suspend fun run(params: UseCase.None): Either<FetchFlexPassFailure, FetchFlexPassResponse> {
        return repository.fetchFlexPass()
    }
}
