/*
 * Serves reference catalogs (countries, currencies, stations, languages, destinations, provinces)
 * by choosing between a local store, a remote source and a remote-config version check. Most reads
 * go straight to the local data source. Sync methods and provinces call the remote source only
 * when the network connection reports available; otherwise they return a NetworkConnectionFailure
 * without any remote call. Currencies use both paths: the local copy is read first, then refreshed
 * when remote config flags a newer catalog version, and that version is recorded only after the
 * sync succeeds.
 */
package com.pellavan.app.shared.resources.data

import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.enumerations.presentation.ConfigurationFlags
import com.pellavan.app.remoteConfig.domain.RemoteConfigRepository
import com.pellavan.app.remoteConfig.domain.usecase.checkUpdateResources.CheckUpdateResourcesParams
import com.pellavan.app.remoteConfig.domain.usecase.fetchRemoteConfig.UpdateVersionConfigParams
import com.pellavan.app.shared.resources.data.dataSource.ResourcesLocalDataSource
import com.pellavan.app.shared.resources.data.dataSource.ResourcesRemoteDataSource
import com.pellavan.app.shared.resources.domain.ResourcesRepository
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
import dev.bralevik.libs.core.domain.onRight

/**
 * Keeps no data of its own: every result comes from one of the injected sources, and connectivity
 * is queried afresh on each call that needs it.
 */
class ResourcesRepositoryImpl(
    private val remoteDataSource: ResourcesRemoteDataSource,
    val localDataSource: ResourcesLocalDataSource,
    val remoteConfigRepository: RemoteConfigRepository,
    private val network: SystemNetworkConnection
) : ResourcesRepository {

    override suspend fun getCountries(): Either<GetCountriesFailure, GetCountriesResponse> {
        return localDataSource.getCountries()
    }

    /**
     * Online, the remote sync result is returned unchanged; offline, it fails fast. syncCurrencies
     * and syncStations follow the same shape with their own failure types.
     */
    override suspend fun syncCountries(): Either<SyncCountriesFailure, UseCase.None> {
        if (network.getConnection()) {
            return remoteDataSource.syncCountries()
        }

        return Either.Left(SyncCountriesFailure.NetworkConnectionFailure())
    }

    override suspend fun syncCurrencies(): Either<SyncCurrenciesFailure, UseCase.None> {
        if (network.getConnection()) {
            return remoteDataSource.syncCurrencies()
        }

        return Either.Left(SyncCurrenciesFailure.NetworkConnectionFailure())
    }

    /**
     * Always answers from local storage, and the remote path can only swap in a newer local read,
     * never a remote error. If the device is offline, the version check fails or the sync fails,
     * the first local result is returned as is, including a local Left.
     */
    override suspend fun getCurrencies(): Either<GetCurrenciesFailure, GetCurrenciesResponse> {
        // Declared var because a successful sync overwrites it with a second local read.
        var getCurrenciesResult = localDataSource.getCurrencies()

        // Remote - basado en la version del catalogo
        if (!network.getConnection()) {
            return getCurrenciesResult
        }

        // Asks only about the currencies catalog flag, so updateCurrencies in the response is the
        // field that decides whether to sync.
        val params = CheckUpdateResourcesParams(listOf(ConfigurationFlags.CATALOG_CURRENCIES_VERSION))
        remoteConfigRepository.shouldUpdateResources(params).onRight { response ->
            if (response.flagsToUpdate.updateCurrencies) {
                syncCurrencies().onRight {
                    // Reads local storage again so the caller gets the state after the sync, not
                    // the snapshot taken before it.
                    getCurrenciesResult = localDataSource.getCurrencies()
                    // Runs only inside the sync success branch, so a failed sync leaves the stored
                    // currencies catalog version untouched.
                    remoteConfigRepository.updateVersionConfig(
                        UpdateVersionConfigParams(
                            mutableListOf(
                                ConfigurationFlags.CATALOG_CURRENCIES_VERSION
                            )
                        )
                    )
                }
            }
        }

        return getCurrenciesResult
    }

    /**
     * Reads local storage only; this method never triggers syncStations.
     */
    override suspend fun getStations(): Either<GetStationsFailure, GetStationsResponse> {
        return localDataSource.getStations()
    }

    override suspend fun syncStations(): Either<SyncStationsFailure, UseCase.None> {
        if (network.getConnection()) {
            return remoteDataSource.syncStations()
        }

        return Either.Left(SyncStationsFailure.NetworkConnectionFailure())
    }

    override suspend fun getLanguages(): Either<GetLanguagesFailure, GetLanguagesResponse> {
        return localDataSource.getLanguages()
    }

    /**
     * This method and the next two pass params straight to the local source with no network check.
     */
    override suspend fun getDestinationsStations(params: GetDestinationsStationsParams): Either<GetDestinationsStationsFailure, GetDestinationsStationsResponse> {
        return localDataSource.getDestinationsStations(params)
    }

    override suspend fun getPopularDestinations(params: GetPopularDestinationsParams): Either<GetPopularDestinationsFailure, GetPopularDestinationsResponse> {
        return localDataSource.getPopularDestinations(params)
    }

    override suspend fun getNearbyStations(params: GetNearbyStationsParams): Either<GetNearbyStationsFailure, GetNearbyStationsResponse> {
        return localDataSource.getNearbyStations(params)
    }

    /**
     * Unlike the other reads that take params, provinces come only from the remote source, so an
     * offline call fails instead of falling back to local data.
     */
    override suspend fun getProvinces(params: GetProvincesParams): Either<GetProvincesFailure, GetProvincesResponse> {
        if (network.getConnection()) {
            return remoteDataSource.getProvinces(params)
        }

        return Either.Left(GetProvincesFailure.NetworkConnectionFailure())
    }
}
