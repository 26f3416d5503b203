/*
 * Fetches services by forwarding the singleton params to the repository and returning its Either
 * as is, with no logic of its own.
 */
package com.pellavan.app.contentful.domain.usecase.getServices

import com.pellavan.app.contentful.domain.ContentfulRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class GetServicesUseCase(private val repository: ContentfulRepository): UseCase<GetServicesFailure, GetServicesParams, GetServicesResponse>() {
    override suspend fun run(params: GetServicesParams): Either<GetServicesFailure, GetServicesResponse> {
        return repository.getServices(params)
    }
}
