package com.pellavan.app.shared.search.presentation.searchAvailability

import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityFailure
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityParams
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityResponse
import dev.bralevik.libs.core.domain.Either

/** Searches flights; the latest answer stays readable for the screens that follow. */
interface SearchAvailability {
    var searchAvailabilityResponse: SearchAvailabilityResponse?
    /** The promo code of the search in progress, read by the screens that follow it. */
    var promoCode: String?
    /** The parameters of the last search the results screen ran (its trip type is reused by later searches). */
    var saveSearchAvailabilityParams: SearchAvailabilityParams?
    suspend fun searchAvailabilityAsEither(params: SearchAvailabilityParams): Either<SearchAvailabilityFailure, SearchAvailabilityResponse>
}
