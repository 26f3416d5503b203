/*
 * Exposes the repository's station fetch as a use case and adds no logic of its own.
 */
package com.pellavan.app.contentful.domain.usecase.fetchMaacStations

import com.pellavan.app.contentful.domain.ContentfulRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class FetchMaacStationsUseCase(
    private val repository: ContentfulRepository
) : UseCase<FetchMaacStationsFailure, Boolean, FetchMaacStationsResponse>() {

    override suspend fun run(params: Boolean): Either<FetchMaacStationsFailure, FetchMaacStationsResponse> =
        repository.fetchMaacStations(params)
}
