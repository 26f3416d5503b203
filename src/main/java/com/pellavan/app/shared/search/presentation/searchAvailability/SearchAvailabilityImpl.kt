/*
 * Runs a flight search through the use case and remembers the successful answer in
 * searchAvailabilityResponse. A failed search leaves the previous answer in place. promoCode and
 * saveSearchAvailabilityParams are plain fields that callers set and read, and nothing in this
 * class writes them.
 */
package com.pellavan.app.shared.search.presentation.searchAvailability

import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityFailure
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityParams
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityResponse
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onRight

class SearchAvailabilityImpl(private val searchAvailabilityUseCase: SearchAvailabilityUseCase) : SearchAvailability {
    /**
     * Null until the first successful search, and after that only replaced by a later success.
     */
    override var searchAvailabilityResponse: SearchAvailabilityResponse? = null
    override var promoCode: String? = null
    override var saveSearchAvailabilityParams: SearchAvailabilityParams? = null

    override suspend fun searchAvailabilityAsEither(params: SearchAvailabilityParams): Either<SearchAvailabilityFailure, SearchAvailabilityResponse> =
        searchAvailabilityUseCase.run(params).onRight { searchAvailabilityResponse = it }
}
