/*
 * Passes the params unchanged to ContentfulRepository.fetchCallToAction and returns that Either as
 * it is, so any failure or response comes from the repository; the repository is supplied through
 * the constructor.
 */
package com.pellavan.app.contentful.domain.usecase.fetchCallToAction

import com.pellavan.app.contentful.domain.ContentfulRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class FetchCallToActionUseCase(private val repository: ContentfulRepository) :
    UseCase<FetchCallToActionFailure, FetchCallToActionParams, FetchCallToActionResponse>() {

    override suspend fun run(params: FetchCallToActionParams): Either<FetchCallToActionFailure, FetchCallToActionResponse> {
        return repository.fetchCallToAction(params)
    }
}
