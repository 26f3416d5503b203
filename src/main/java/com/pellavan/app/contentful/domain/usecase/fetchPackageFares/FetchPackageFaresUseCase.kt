/*
 * Fetches package fares by calling the repository it receives in its constructor rather than
 * through Koin injection.
 */
package com.pellavan.app.contentful.domain.usecase.fetchPackageFares

import com.pellavan.app.contentful.domain.ContentfulRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.UseCase.None

class FetchPackageFaresUseCase(private val repository: ContentfulRepository): UseCase<FetchPackageFaresFailure, None, FetchPackageFaresResponse>() {

    /**
     * Ignores the None parameter and returns the repository's Either as it is.
     */
    override suspend fun run(params: None): Either<FetchPackageFaresFailure, FetchPackageFaresResponse> =
        repository.fetchPackageFare()
}
