/*
 * Passes the stations fetch to the repository and returns its Either as is. It takes UseCase.None
 * as its parameter, which is never read, and gives FetchStationsResponse on success or a
 * FetchStationsFailure.
 */
package com.pellavan.app.contentful.domain.usecase.fetchStations

import com.pellavan.app.contentful.domain.ContentfulRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.UseCase.None

class FetchStationsUseCase(
    private val repository: ContentfulRepository
) : UseCase<FetchStationsFailure, None, FetchStationsResponse>() {

    override suspend fun run(params: None): Either<FetchStationsFailure, FetchStationsResponse> =
        repository.fetchStations()

}
