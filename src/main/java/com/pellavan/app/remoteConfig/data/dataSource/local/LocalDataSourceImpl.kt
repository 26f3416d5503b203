/*
 * Wipes the locally stored configuration tables through the injected AppDatabase and reports the
 * outcome as an Either. Success carries no data, and any exception is turned into a typed failure.
 */
package com.pellavan.app.remoteConfig.data.dataSource.local

import android.database.sqlite.SQLiteException

import com.pellavan.app.database.AppDatabase
import com.pellavan.app.failureHandler.message
import com.pellavan.app.remoteConfig.data.dataSource.LocalDataSource
import com.pellavan.app.remoteConfig.domain.usecase.restoreConfig.RestoreConfigFailure
import com.pellavan.app.remoteConfig.domain.usecase.restoreConfig.RestoreConfigResponse

import dev.bralevik.libs.core.domain.Either

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LocalDataSourceImpl : LocalDataSource, KoinComponent {

    /**
     * Koin resolves this lazily on first access, which happens inside the try below, so a
     * resolution error also becomes a failure.
     */
    private val dataBase: AppDatabase by inject()

    override suspend fun restoreConfig(): Either<RestoreConfigFailure, RestoreConfigResponse> {
        return try {
            // These deletes run one after another. An exception partway through leaves the earlier
            // tables cleared and the later ones untouched.
            dataBase.parentTypeDao.deleteAlerts()
            dataBase.travelCardEntityDao.deleteAll()
            dataBase.countryDao.deleteAll()
            dataBase.currencyEntityDao.deleteAll()
            dataBase.stationResourcesEntityDao.deleteAll()
            dataBase.stationEntityDao.deleteAll()
            dataBase.remoteConfigEntityDao.deleteAll()

            // Reached only after all seven deletes return.
            Either.Right(RestoreConfigResponse)
        } catch (e: Exception) {
            // SQLite errors are reported as database failures, anything else as unknown
            val failure = if (e is SQLiteException) {
                RestoreConfigFailure.DatabaseException(e.message())
            } else {
                RestoreConfigFailure.UnknownFailure(e.message())
            }
            Either.Left(failure)
        }
    }
}
