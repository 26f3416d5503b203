/*
 * Remote side of the resources catalogues: each sync fetches through retrofitApiCall, maps the
 * DTOs to Room entities and swaps the rows inside db.withTransaction, while getProvinces maps the
 * DTOs to domain entities and stores nothing. All four methods share one try/catch shape that
 * turns the exception type into the matching failure case.
 */
package com.pellavan.app.shared.resources.data.dataSource.remote

import android.database.SQLException
import androidx.room.withTransaction
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.failureHandler.message
import com.pellavan.app.httpclient.retrofit.extension.errorMessage
import com.pellavan.app.httpclient.retrofit.retrofitApiCall
import com.pellavan.app.shared.resources.data.dataSource.ResourcesRemoteDataSource
import com.pellavan.app.shared.resources.data.dataSource.remote.service.ResourcesApiService
import com.pellavan.app.shared.resources.domain.useCase.getProvinces.GetProvincesFailure
import com.pellavan.app.shared.resources.domain.useCase.getProvinces.GetProvincesParams
import com.pellavan.app.shared.resources.domain.useCase.getProvinces.GetProvincesResponse
import com.pellavan.app.shared.resources.domain.useCase.syncCountries.SyncCountriesFailure
import com.pellavan.app.shared.resources.domain.useCase.syncCurrencies.SyncCurrenciesFailure
import com.pellavan.app.shared.resources.domain.useCase.syncStations.SyncStationsFailure
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import kotlinx.serialization.SerializationException
import retrofit2.HttpException

/**
 * Fetches each catalogue and replaces its Room tables with it. Every exception comes back as a
 * Left: HTTP errors, JSON that does not match, database errors, anything else.
 */
internal class ResourcesRemoteDataSourceImpl(
    private val apiService: ResourcesApiService,
    private val db: AppDatabase
) : ResourcesRemoteDataSource {

    /**
     * HttpException gives a ServerFailure with its status code and error message,
     * SerializationException a JSON failure, Android's SQLException a database failure, and any
     * other exception an unknown failure.
     */
    override suspend fun syncCountries(): Either<SyncCountriesFailure, UseCase.None> = try {
        // The fetch finishes before the transaction opens, so a network or parse failure leaves
        // the stored countries untouched.
        val countries = retrofitApiCall { apiService.getCountries() }.dataDto.countries
        // Delete and insert share one transaction: if the insert throws, the delete is rolled back
        // and the old rows stay.
        db.withTransaction {
            db.countryDao.deleteAll()
            db.countryDao.insertList(countries.map { it.toDbEntity() })
        }
        Either.Right(UseCase.None)
    } catch (e: Exception) {
        Either.Left(
            when (e) {
                is HttpException -> SyncCountriesFailure.ServerFailure(e.code(), e.errorMessage())
                is SerializationException -> SyncCountriesFailure.JsonDeserializationFailure(e.message())
                is SQLException -> SyncCountriesFailure.DatabaseException(e.message())
                else -> SyncCountriesFailure.UnknownFailure(e.message())
            }
        )
    }

    override suspend fun syncCurrencies(): Either<SyncCurrenciesFailure, UseCase.None> = try {
        // Same as countries, except that this response nests the list under data rather than
        // dataDto.
        val currencies = retrofitApiCall { apiService.getCurrencies() }.data.currencies
        db.withTransaction {
            db.currencyEntityDao.deleteAll()
            db.currencyEntityDao.insertList(currencies.map { it.toDbEntity() })
        }
        Either.Right(UseCase.None)
    } catch (e: Exception) {
        Either.Left(
            when (e) {
                is HttpException -> SyncCurrenciesFailure.ServerFailure(e.code(), e.errorMessage())
                is SerializationException -> SyncCurrenciesFailure.JsonDeserializationFailure(e.message())
                is SQLException -> SyncCurrenciesFailure.DatabaseException(e.message())
                else -> SyncCurrenciesFailure.UnknownFailure(e.message())
            }
        )
    }

    /**
     * A station already stored keeps its id, so the destinations that point at it stay joined.
     * Its destinations are stored with the station's first operating partner.
     */
    override suspend fun syncStations(): Either<SyncStationsFailure, UseCase.None> = try {
        val stations = retrofitApiCall { apiService.getStations() }.dataDto.stations
        // Read before the transaction, as a map from station code to stored id; if two stored rows
        // share a code, the later one wins.
        val currentIds = db.stationResourcesEntityDao.getAll().associate { it.station.code to it.station.stationResourceId }
        // Example: a stored station with code X and id 7 gets 7 passed to toDbEntity, while a code
        // not yet stored gets null. Each DTO stays paired with its entity so its destinations can
        // use that entity's values.
        val entities = stations.map { it to it.toDbEntity(currentIds[it.code]) }
        db.withTransaction {
            db.stationResourcesEntityDao.deleteAll()
            db.stationResourcesEntityDao.insertList(entities.map { it.second })
            // Each DTO's destinations, with null treated as an empty list, are stored with the
            // stationResourceId and operatedBy of the entity built for that DTO.
            db.stationDestinationEntityDao.insertList(entities.flatMap { (dto, entity) ->
                dto.destinations.orEmpty().map { it.toDbEntity(entity.stationResourceId, entity.operatedBy) }
            })
        }
        Either.Right(UseCase.None)
    } catch (e: Exception) {
        Either.Left(
            when (e) {
                is HttpException -> SyncStationsFailure.ServerFailure(e.code(), e.errorMessage())
                is SerializationException -> SyncStationsFailure.JsonDeserializationFailure(e.message())
                is SQLException -> SyncStationsFailure.DatabaseException(e.message())
                else -> SyncStationsFailure.UnknownFailure(e.message())
            }
        )
    }

    /**
     * The country code goes to the API as given; nothing is written to Room, so the catch has no
     * database branch.
     */
    override suspend fun getProvinces(params: GetProvincesParams): Either<GetProvincesFailure, GetProvincesResponse> = try {
        val provinces = retrofitApiCall { apiService.getProvinces(params.countryCode) }.data.provinces
        // Each DTO becomes a domain entity; an empty list gives an empty response.
        Either.Right(GetProvincesResponse(provinces.map { it.toDomainEntity() }))
    } catch (e: Exception) {
        Either.Left(
            when (e) {
                is HttpException -> GetProvincesFailure.ServerFailure(e.code(), e.errorMessage())
                is SerializationException -> GetProvincesFailure.JsonDeserializationFailure(e.message())
                else -> GetProvincesFailure.UnknownFailure(e.message())
            }
        )
    }
}
