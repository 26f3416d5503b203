/*
 * Forwards station codes to the repository and returns its Either unchanged.
 */
package com.pellavan.app.contentful.domain.usecase.getStations

import com.pellavan.app.contentful.domain.ContentfulRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

/** The stored CMS stations of the given codes. */
class GetContentfulStationsUseCase(private val repository: ContentfulRepository) :
    UseCase<GetContentfulStationsFailure, Array<String>, GetContentfulStationsResponse>() {
    /**
     * Spreads the code array into the repository's vararg, one argument per code; an empty array
     * passes none.
     */
    override suspend fun run(params: Array<String>): Either<GetContentfulStationsFailure, GetContentfulStationsResponse> =
        repository.getStations(*params)
}
