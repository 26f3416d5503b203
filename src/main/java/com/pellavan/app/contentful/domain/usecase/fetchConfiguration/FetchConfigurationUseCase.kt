/*
 * Exposes the repository's configuration fetch as a use case. run ignores its params and returns
 * the repository's Either unchanged, so every failure and the empty response come straight from
 * fetchConfiguration.
 */
package com.pellavan.app.contentful.domain.usecase.fetchConfiguration

import com.pellavan.app.contentful.domain.ContentfulRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class FetchConfigurationUseCase(private val repository: ContentfulRepository) :
    UseCase<FetchConfigurationFailure, FetchConfigurationParams, FetchConfigurationResponse>() {
    override suspend fun run(params: FetchConfigurationParams): Either<FetchConfigurationFailure, FetchConfigurationResponse> =
        repository.fetchConfiguration()
}
