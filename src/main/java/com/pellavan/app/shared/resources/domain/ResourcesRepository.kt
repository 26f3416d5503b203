/*
 * Defines the contract the use cases call for reference catalogue data. Each method returns an
 * Either whose left side is a failure sealed class for that one operation and whose right side is
 * the result. Get methods return lists wrapped in response classes, while sync methods return
 * UseCase.None on success and carry no data. The failure types show the split: the gets of
 * countries, currencies, stations, languages and destinations list only database and unknown
 * failures, and the syncs add network, server and JSON failures.
 */
package com.pellavan.app.shared.resources.domain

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
import com.pellavan.app.shared.resources.domain.useCase.getProvinces.GetProvincesFailure
import com.pellavan.app.shared.resources.domain.useCase.getProvinces.GetProvincesParams
import com.pellavan.app.shared.resources.domain.useCase.getProvinces.GetProvincesResponse
import com.pellavan.app.shared.resources.domain.useCase.getStations.GetStationsFailure
import com.pellavan.app.shared.resources.domain.useCase.getStations.GetStationsResponse
import com.pellavan.app.shared.resources.domain.useCase.syncCountries.SyncCountriesFailure
import com.pellavan.app.shared.resources.domain.useCase.syncCurrencies.SyncCurrenciesFailure
import com.pellavan.app.shared.resources.domain.useCase.syncStations.SyncStationsFailure
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

/** The airline's reference catalogues: read from Room, synced from the REST API. */
interface ResourcesRepository {
    suspend fun getCountries(): Either<GetCountriesFailure, GetCountriesResponse>
    /**
     * Success carries only UseCase.None, so no catalogue data comes back from a sync.
     */
    suspend fun syncCountries(): Either<SyncCountriesFailure, UseCase.None>
    suspend fun syncCurrencies(): Either<SyncCurrenciesFailure, UseCase.None>
    suspend fun getCurrencies(): Either<GetCurrenciesFailure, GetCurrenciesResponse>
    /**
     * Takes no parameters, although GetStationsUseCase receives a GetStationsParams object that it
     * does not pass on.
     */
    suspend fun getStations(): Either<GetStationsFailure, GetStationsResponse>
    suspend fun syncStations(): Either<SyncStationsFailure, UseCase.None>
    /**
     * Languages have no sync method here, unlike countries, currencies and stations.
     */
    suspend fun getLanguages(): Either<GetLanguagesFailure, GetLanguagesResponse>
    /**
     * Takes a list of catalogue station ids and returns Destination objects, not ResourcesStation.
     */
    suspend fun getDestinationsStations(params: GetDestinationsStationsParams): Either<GetDestinationsStationsFailure, GetDestinationsStationsResponse>
    suspend fun getPopularDestinations(params: GetPopularDestinationsParams): Either<GetPopularDestinationsFailure, GetPopularDestinationsResponse>
    /**
     * Returns ResourcesStation values, the same type getStations returns, for the position given
     * in params.
     */
    suspend fun getNearbyStations(params: GetNearbyStationsParams): Either<GetNearbyStationsFailure, GetNearbyStationsResponse>
    /**
     * The only method whose failures include network, server and JSON cases but no database case.
     */
    suspend fun getProvinces(params: GetProvincesParams): Either<GetProvincesFailure, GetProvincesResponse>
}
