/*
 * Runs three catalogue sync use cases in one WorkManager job and turns their Either results into a
 * single work Result. The use cases are injected lazily from Koin, so Koin has to be started
 * before doWork first touches them.
 */
package com.valteto.app.workers.resourcesRequireWorker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.pellavan.app.shared.resources.domain.useCase.syncCountries.SyncCountriesParams
import com.pellavan.app.shared.resources.domain.useCase.syncCountries.SyncCountriesUseCase
import com.pellavan.app.shared.resources.domain.useCase.syncCurrencies.SyncCurrenciesParams
import com.pellavan.app.shared.resources.domain.useCase.syncCurrencies.SyncCurrenciesUseCase
import com.pellavan.app.shared.resources.domain.useCase.syncStations.SyncStationsParams
import com.pellavan.app.shared.resources.domain.useCase.syncStations.SyncStationsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Re-syncs the REST catalogues (stations, countries, currencies) after the user picks a language
 * or currency. Succeeds only when all three were stored.
 */
class ResourcesRequireWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params), KoinComponent {

    private val syncStationsUseCase: SyncStationsUseCase by inject()
    private val syncCountriesUseCase: SyncCountriesUseCase by inject()
    private val syncCurrenciesUseCase: SyncCurrenciesUseCase by inject()

    override suspend fun doWork(): Result {
        // listOf evaluates its arguments in order, so stations, countries and currencies sync one
        // after another. Each one runs even when an earlier one failed.
        val results = listOf(
            syncStationsUseCase.run(SyncStationsParams),
            syncCountriesUseCase.run(SyncCountriesParams),
            syncCurrenciesUseCase.run(SyncCurrenciesParams)
        )
        // Any Left gives failure. For example, stations and currencies succeeding while countries
        // fails still fails the work, and a failed result is not retried.
        return if (results.all { it.isRight }) Result.success() else Result.failure()
    }
}
