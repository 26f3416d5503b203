/*
 * Refreshes app catalogs in the background: it asks remote config which catalog versions changed,
 * reloads only those catalogs, and then stores the versions of the ones that reloaded. Control
 * goes from checkUpdateResources into the flatMapSuspend block, which runs each flagged fetch in
 * turn and collects the flags of those that succeed. The onRight branch passes that list to
 * updateVersionConfigAsEither. loadResources runs last in every case. The job fails only when the
 * remote config check itself returns Left.
 */
package com.valteto.app.workers.resourcesWorker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.pellavan.app.contentful.domain.usecase.fetchConfiguration.FetchConfigurationParams
import com.pellavan.app.contentful.domain.usecase.fetchConfiguration.FetchConfigurationUseCase
import com.pellavan.app.contentful.domain.usecase.fetchCopies.FetchCopiesParams
import com.pellavan.app.contentful.domain.usecase.fetchCopies.FetchCopiesUseCase
import com.pellavan.app.contentful.domain.usecase.fetchItemsGroup.FetchItemsGroupUseCase
import com.pellavan.app.contentful.domain.usecase.fetchMessages.FetchMessagesParams
import com.pellavan.app.contentful.domain.usecase.fetchMessages.FetchMessagesUseCase
import com.pellavan.app.contentful.domain.usecase.fetchServices.FetchServicesParams
import com.pellavan.app.contentful.domain.usecase.fetchServices.FetchServicesUseCase
import com.pellavan.app.contentful.domain.usecase.fetchStations.FetchStationsUseCase
import com.pellavan.app.contentful.presentation.fetchAircraftInformation.FetchAircraftInformation
import com.pellavan.app.enumerations.presentation.ConfigurationFlags
import com.pellavan.app.remoteConfig.domain.usecase.checkUpdateResources.CheckUpdateResourcesParams
import com.pellavan.app.remoteConfig.domain.usecase.fetchRemoteConfig.UpdateVersionConfigParams
import com.pellavan.app.remoteConfig.presentation.fetchConfig.FetchConfig
import com.pellavan.app.shared.resources.domain.useCase.isCurrencySupported.IsCurrencySupportedUseCase
import com.pellavan.app.shared.resources.domain.useCase.syncCountries.SyncCountriesParams
import com.pellavan.app.shared.resources.domain.useCase.syncCountries.SyncCountriesUseCase

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Koin resolves each injected dependency lazily, the first time doWork touches it.
 */
class ResourcesWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params),
    KoinComponent {

    private val fetchConfig: FetchConfig by inject()
    private val fetchAircraftInformation: FetchAircraftInformation by inject()
    private val fetchConfigurationUseCase: FetchConfigurationUseCase by inject()
    private val syncCountriesUseCase: SyncCountriesUseCase by inject()
    private val fetchCopiesUseCase: FetchCopiesUseCase by inject()
    private val fetchItemsGroupUseCase: FetchItemsGroupUseCase by inject()
    private val fetchMessagesUseCase: FetchMessagesUseCase by inject()
    private val fetchServicesUseCase: FetchServicesUseCase by inject()
    private val fetchStationsUseCase: FetchStationsUseCase by inject()

    private val isCurrencySupportedUseCase: IsCurrencySupportedUseCase by inject()

    /**
     * Runs on Dispatchers.IO. The returned Result depends only on the remote config check.
     * Failures of individual catalog fetches are left out of the version list but do not fail the
     * job.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {

        // Stays failure unless the onRight branch below replaces it.
        var workerResult = Result.failure()

        // The request lists thirteen flags, but the block below has refresh branches for only
        // eight. The flagsToUpdate value decides which of those branches run.
        val remoteConfigResult = fetchConfig.checkUpdateResources(
            CheckUpdateResourcesParams(
                listOf(
                    ConfigurationFlags.CATALOG_COPIES_VERSION,
                    ConfigurationFlags.CATALOG_STATIONS_VERSION,
                    ConfigurationFlags.CATALOG_COUNTRIES_VERSION,
                    ConfigurationFlags.CATALOG_AIRCRAFT_INFO_VERSION,
                    ConfigurationFlags.CATALOG_CONFIGURATION_VERSION,
                    ConfigurationFlags.CATALOG_PROMOS_VERSION,
                    ConfigurationFlags.CATALOG_SERVICES_VERSION,
                    ConfigurationFlags.CATALOG_ITEM_GROUPS_VERSION,
                    ConfigurationFlags.CATALOG_TRAVEL_CARDS_VERSION,
                    ConfigurationFlags.CATALOG_MESSAGES_VERSION,
                    ConfigurationFlags.CATALOG_CURRENCIES_VERSION,
                    ConfigurationFlags.CATALOG_LANGUAGES_VERSION,
                    ConfigurationFlags.MAAC_STATIONS_JSON_VERSION
                )
            )
        ).flatMapSuspend { remoteConfig ->
            val updates = remoteConfig.flagsToUpdate

            // Holds the flag of each fetch that returned Right. Only these versions are passed on
            // for storage, so a catalog whose fetch failed keeps its old stored version.
            val data = mutableListOf<ConfigurationFlags>()

            // The fetches run one after another, and a Left from one does not stop the rest. For
            // example, if copies and stations are both flagged and copies fails, data ends up
            // holding only CATALOG_STATIONS_VERSION.
            if (updates.updateCopies) {
                fetchCopiesUseCase.run(FetchCopiesParams).onRight { data.add(ConfigurationFlags.CATALOG_COPIES_VERSION) }
            }

            if (updates.updateStations) {
                fetchStationsUseCase.run(UseCase.None).onRight { data.add(ConfigurationFlags.CATALOG_STATIONS_VERSION) }
            }

            if (updates.updateCountries) {
                syncCountriesUseCase.run(SyncCountriesParams).onRight { data.add(ConfigurationFlags.CATALOG_COUNTRIES_VERSION) }
            }

            if (updates.updateAircraftInfo) {
                fetchAircraftInformation.fetchAircraftInformationAsEither(true).onRight { data.add(ConfigurationFlags.CATALOG_AIRCRAFT_INFO_VERSION) }
            }

            if (updates.updateConfiguration) {
                fetchConfigurationUseCase.run(FetchConfigurationParams).onRight { data.add(ConfigurationFlags.CATALOG_CONFIGURATION_VERSION) }
            }

            if (updates.updateServices) {
                fetchServicesUseCase.run(FetchServicesParams).onRight { data.add(ConfigurationFlags.CATALOG_SERVICES_VERSION) }
            }

            if (updates.updateItemsGroup) {
                fetchItemsGroupUseCase.run(UseCase.None).onRight { data.add(ConfigurationFlags.CATALOG_ITEM_GROUPS_VERSION) }
            }

            if (updates.updateMessages) {
                fetchMessagesUseCase.run(FetchMessagesParams).onRight { data.add(ConfigurationFlags.CATALOG_MESSAGES_VERSION) }
            }

            // This block always returns Right. A Left can only come from checkUpdateResources.
            Either.Right(data)
        }.onLeft {
            workerResult = Result.failure()
        }.onRight { success ->

            if (success.isNotEmpty()) {
                // Skipped when nothing refreshed. Its Either result is not checked, so the job
                // still reports success if this update fails.
                fetchConfig.updateVersionConfigAsEither(
                    UpdateVersionConfigParams(success)
                )
            }

            workerResult = Result.success()
        }

        // Runs after either branch, even when the remote config check failed. Its outcome does not
        // affect workerResult.
        loadResources()

        return@withContext workerResult
    }

    /**
     * Calls the currency-support use case and discards its result.
     */
    private suspend fun loadResources() {
        isCurrencySupportedUseCase.run(UseCase.None)
    }

}
