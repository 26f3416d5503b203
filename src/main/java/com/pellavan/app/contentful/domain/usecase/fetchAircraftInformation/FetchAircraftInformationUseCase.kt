/*
 * Runs the aircraft-information fetch by passing its Boolean parameter straight to the repository.
 */
package com.pellavan.app.contentful.domain.usecase.fetchAircraftInformation

import com.pellavan.app.contentful.domain.ContentfulRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class FetchAircraftInformationUseCase(
        val repository: ContentfulRepository
) : UseCase<FetchAircraftInformationFailure, Boolean, FetchAircraftInformationResponse>() {

    /**
     * The repository's Either comes back unchanged, so its failures already arrive typed as
     * FetchAircraftInformationFailure.
     */
    override suspend fun run(params: Boolean): Either<FetchAircraftInformationFailure, FetchAircraftInformationResponse> {
        return repository.fetchAircraftInformation(params)
    }

}
