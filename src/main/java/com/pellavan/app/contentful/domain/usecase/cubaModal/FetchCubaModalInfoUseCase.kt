package com.pellavan.app.contentful.domain.usecase.cubaModal

import com.pellavan.app.contentful.domain.ContentfulRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class FetchCubaModalInfoUseCase(private val repository: ContentfulRepository): UseCase() {

    /**
     * `params` is ignored; failure and result come straight from the repository.
     */
    override suspend fun run(params: None): Either<FetchCubaModalInfoFailure, FetchCubaModalInfoResponse> {
        return repository.fetchCubaModalInfo()
    }

}
