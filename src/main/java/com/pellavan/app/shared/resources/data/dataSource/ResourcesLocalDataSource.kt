/*
 * Reads the stored catalogues for the repository, each as an Either so a read failure reaches the
 * caller as a Left rather than an exception. The remote data source's sync calls are what replace
 * the country, currency and station rows.
 */
package com.pellavan.app.shared.resources.data.dataSource

import com.pellavan.app.shared.resources.domain.useCase.getCountries.GetCountriesFailure
import com.pellavan.app.shared.resources.domain.useCase.getCountries.GetCountriesResponse
import com.pellavan.app.shared.resources.domain.useCase.getCurrencies.GetCurrenciesFailure
import com.pellavan.app.shared.resources.domain.useCase.getCurrencies.GetCurrenciesResponse
import com.pellavan.app.shared.resources.domain.useCase.getDestinationsStations.GetDestinationsStationsFailure
import com.pellavan.app.shared.resources.domain.useCase.getDestinationsStations.GetDestinationsStationsParams
import com.pellavan.app.shared.resources.domain.useCase.getDestinationsStations.GetDestinationsStationsResponse
import com.pellavan.app.shared.resources.domain.useCase.getLanguages.GetLanguagesFailure
import com.pellavan.app.shared.resources.domain.useCase.getLanguages.GetLanguagesResponse
import com.pellavan.app.shared.resources.domain.useCase.getNearbyStations.GetNearbyStationsFailure
import com.pellavan.app.shared.resources.domain.useCase.getNearbyStations.GetNearbyStationsParams
import com.pellavan.app.shared.resources.domain.useCase.getNearbyStations.GetNearbyStationsResponse
import com.pellavan.app.shared.resources.domain.useCase.getPopularDestinations.GetPopularDestinationsFailure
import com.pellavan.app.shared.resources.domain.useCase.getPopularDestinations.GetPopularDestinationsParams
import com.pellavan.app.shared.resources.domain.useCase.getPopularDestinations.GetPopularDestinationsResponse
import com.pellavan.app.shared.resources.domain.useCase.getStations.GetStationsFailure
import com.pellavan.app.shared.resources.domain.useCase.getStations.GetStationsResponse
import dev.bralevik.libs.core.domain.Either

/** The catalogues as Room holds them. */
interface ResourcesLocalDataSource {
    /**
     * Countries as last written; syncCountries clears and rewrites that table in one transaction.
     */
    suspend fun getCountries(): Either<GetCountriesFailure, GetCountriesResponse>
    /**
     * Currencies, which syncCurrencies rewrites the same way.
     */
    suspend fun getCurrencies(): Either<GetCurrenciesFailure, GetCurrenciesResponse>
    /**
     * Stations; syncStations keeps each known station's id across rewrites.
     */
    suspend fun getStations(): Either<GetStationsFailure, GetStationsResponse>
    /**
     * Languages; this call takes no filter.
     */
    suspend fun getLanguages(): Either<GetLanguagesFailure, GetLanguagesResponse>
    /**
     * Destination stations for the given params; syncStations stores destinations against their
     * station's id, which it keeps for stations already known.
     */
    suspend fun getDestinationsStations(params: GetDestinationsStationsParams): Either<GetDestinationsStationsFailure, GetDestinationsStationsResponse>
    /**
     * Popular destinations, filtered by the given params.
     */
    suspend fun getPopularDestinations(params: GetPopularDestinationsParams): Either<GetPopularDestinationsFailure, GetPopularDestinationsResponse>
    /**
     * Nearby stations, filtered by the given params.
     */
    suspend fun getNearbyStations(params: GetNearbyStationsParams): Either<GetNearbyStationsFailure, GetNearbyStationsResponse>
}
