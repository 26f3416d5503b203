/*
 * Runs an availability search by passing the params unchanged to a Koin-injected SearchRepository
 * and returning its Either of failure or response.
 */
package com.pellavan.app.shared.search.domain.useCase.searchAvailability

import com.pellavan.app.shared.search.domain.SearchRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SearchAvailabilityUseCase : UseCase<SearchAvailabilityFailure, SearchAvailabilityParams, SearchAvailabilityResponse>(), KoinComponent {

    /**
     * Resolved lazily on first access, so Koin must already hold a SearchRepository binding when
     * run executes.
     */
    private val repository: SearchRepository by inject()

    override suspend fun run(params: SearchAvailabilityParams): Either<SearchAvailabilityFailure, SearchAvailabilityResponse> =
        repository.searchAvailability(params)
}
