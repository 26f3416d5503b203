/*
 * Wraps the popular-destinations use case and caches its last successful answer.
 * getPopularDestinationsAsEither runs the use case and stores a right result, and
 * getGetPopularDestinationsResponse returns whatever was stored last.
 */
package com.pellavan.app.shared.resources.presentation.getPopularDestinations

import com.pellavan.app.shared.resources.domain.useCase.getPopularDestinations.GetPopularDestinationsFailure
import com.pellavan.app.shared.resources.domain.useCase.getPopularDestinations.GetPopularDestinationsParams
import com.pellavan.app.shared.resources.domain.useCase.getPopularDestinations.GetPopularDestinationsResponse
import com.pellavan.app.shared.resources.domain.useCase.getPopularDestinations.GetPopularDestinationsUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onRight

/** A station's popular destinations; keeps the last result (none yet: an empty list). */
interface GetPopularDestinations {
    fun getGetPopularDestinationsResponse(): GetPopularDestinationsResponse
    suspend fun getPopularDestinationsAsEither(params: GetPopularDestinationsParams): Either<GetPopularDestinationsFailure, GetPopularDestinationsResponse>
}

class GetPopularDestinationsImpl(private val useCase: GetPopularDestinationsUseCase) : GetPopularDestinations {
    /**
     * Starts as an empty list, so a caller that reads before any successful call gets an empty
     * answer instead of null. A failed call does not overwrite it, so the previous answer stays.
     */
    private var response = GetPopularDestinationsResponse(emptyList())

    override fun getGetPopularDestinationsResponse() = response

    /**
     * The use case's Either is returned unchanged to the caller, after the block passed to onRight
     * has stored the value.
     */
    override suspend fun getPopularDestinationsAsEither(params: GetPopularDestinationsParams) =
        useCase.run(params).onRight { response = it }
}
