/*
 * Exposes the repository's media item fetch as a use case and adds no logic of its own.
 */
package com.pellavan.app.contentful.domain.usecase.fetchMediaItems

import com.pellavan.app.contentful.domain.ContentfulRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class FetchMediaItemsUseCase(
    private val repository: ContentfulRepository
) : UseCase<FetchMediaItemsFailure, Array<String>, MediaItemsResponse>() {

    override suspend fun run(params: Array<String>): Either<FetchMediaItemsFailure, MediaItemsResponse> =
        repository.fetchMediaItems(*params)
}
