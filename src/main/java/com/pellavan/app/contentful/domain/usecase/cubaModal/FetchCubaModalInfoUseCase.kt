/*
 * Exposes the repository's Cuba modal fetch as a use case that takes no parameters and returns the
 * repository's Either result, failure or success, unchanged.
 */
package com.pellavan.app.contentful.domain.usecase.cubaModal

import com.pellavan.app.contentful.domain.ContentfulRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.UseCase.None

class FetchCubaModalInfoUseCase(private val repository: ContentfulRepository): UseCase<FetchCubaModalInfoFailure, None, FetchCubaModalInfoResponse>() {

    override suspend fun run(params: None): Either<FetchCubaModalInfoFailure, FetchCubaModalInfoResponse> {
        return repository.fetchCubaModalInfo()
    }

}
