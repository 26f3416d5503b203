/*
 * Runs the repository's services fetch and returns its Either as is: a FetchServicesFailure, or
 * UseCase.None on success. The params object is never read.
 */
package com.pellavan.app.contentful.domain.usecase.fetchServices

import com.pellavan.app.contentful.domain.ContentfulRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class FetchServicesUseCase(
    private val repository: ContentfulRepository
) : UseCase<FetchServicesFailure, FetchServicesParams, UseCase.None>() {

    override suspend fun run(params: FetchServicesParams): Either<FetchServicesFailure, UseCase.None> =
        repository.fetchServices()

}
