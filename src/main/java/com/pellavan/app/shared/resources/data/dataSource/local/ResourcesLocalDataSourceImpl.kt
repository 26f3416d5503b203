/*
 * Reads the app's shared resource data from the local database and hands it to the domain layer as
 * Either results. Each public method runs its query inside try/catch and maps the entity rows to
 * domain objects: Country, Currency, ResourcesStation or Destination. Success is wrapped in the
 * use case's response type as Either.Right. Any exception becomes an Either.Left failure, split
 * into a database failure and an unknown failure, and it carries the text from the message()
 * extension. Languages come from the CountryLocale enum rather than from a table. Station and
 * destination rows share the private toStation mapping from the attached CMS station entity.
 */
package com.pellavan.app.shared.resources.data.dataSource.local

import android.database.SQLException
import android.database.sqlite.SQLiteException
import android.location.Location

import com.pellavan.app.contentful.domain.entity.Station
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.enumerations.presentation.ProductType
import com.pellavan.app.enumerations.presentation.TransportationType
import com.pellavan.app.enumerations.presentation.VivaPartnerType
import com.pellavan.app.failureHandler.message
import com.pellavan.app.shared.resources.data.dataSource.ResourcesLocalDataSource
import com.pellavan.app.shared.resources.domain.entity.Country
import com.pellavan.app.shared.resources.domain.entity.Currency
import com.pellavan.app.shared.resources.domain.entity.Destination
import com.pellavan.app.shared.resources.domain.entity.Language
import com.pellavan.app.shared.resources.domain.entity.ResourcesStation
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

/**
 * Holds only the database handle and keeps no state between calls, so its methods can be called in
 * any order and repeated.
 */
class ResourcesLocalDataSourceImpl(private val db: AppDatabase) : ResourcesLocalDataSource {

    /**
     * An empty country table yields Either.Right with an empty list, not a failure; each row maps
     * one to one, with the code passed positionally and the name and phone code passed by name.
     */
    override suspend fun getCountries() = try {
        Either.Right(
            GetCountriesResponse(
                db.countryDao
                    .getAll()
                    .map {
                        Country(
                            it.code,
                            name = it.name,
                            phoneCode = it.phoneCode
                        )
                    }
            )
        )
    } catch (e: Exception) {
        // Only SQLiteException counts as a database failure here; anything else, including
        // exceptions thrown while mapping rows, is reported as UnknownFailure.
        Either.Left(
            when(e) {
                is SQLiteException -> GetCountriesFailure.DatabaseException(e.message())
                else -> GetCountriesFailure.UnknownFailure(e.message())
            }
        )
    }

    /**
     * Each row's conversion is left to Currency.fromDbEntity; an exception thrown there is caught
     * below and reported like a query error.
     */
    override suspend fun getCurrencies() = try {
        Either.Right(
            GetCurrenciesResponse(
                db.currencyEntityDao
                    .getAll()
                    .map { Currency.fromDbEntity(it) }
            )
        )
    } catch (e: Exception){
        Either.Left(
            when(e) {
                is SQLiteException -> GetCurrenciesFailure.DatabaseException(e.message())
                else -> GetCurrenciesFailure.UnknownFailure(e.message())
            }
        )
    }

    /**
     * Returns every station resource row with its product type and operator converted from the
     * stored values through the enum helpers.
     */
    override suspend fun getStations() = try {
        Either.Right(
            GetStationsResponse(
                db.stationResourcesEntityDao
                    .getAll()
                    .map {
                        // A row with no attached CMS station still produces a ResourcesStation,
                        // with contentfulStation left null instead of dropping the row; the second
                        // constructor argument is always passed as null.
                        ResourcesStation(
                            stationResourceId = it.station.stationResourceId,
                            null,
                            productType = ProductType.toProductType(it.station.productType),
                            contentfulStation = it.contentfulStation?.let { contentfulStation ->
                                contentfulStation.toStation()
                            },
                            operatedBy = VivaPartnerType.toVivaPartnerType(it.station.operatedBy)
                        )
                    }
            )
        )
    } catch (e: Exception) {
        Either.Left(
            when(e) {
                is SQLiteException -> GetStationsFailure.DatabaseException(e.message())
                else -> GetStationsFailure.UnknownFailure(e.message())
            }
        )
    }

    /**
     * Never touches the database: one Language is built per CountryLocale entry, in the enum's
     * declaration order, so the result always has as many items as the enum has entries.
     */
    override suspend fun getLanguages() =
        try {
            Either.Right(
                GetLanguagesResponse(
                    countryLocales = CountryLocale.entries.map {
                        Language.fromCountryLocale(it)
                    }
                )
            )
        } catch (e: Exception) {
            // Only an exception from Language.fromCountryLocale can reach this branch, which makes
            // the SQLite case unreachable in practice.
            Either.Left(
                when(e) {
                    is SQLiteException -> GetLanguagesFailure.DatabaseException(e.message())
                    else -> GetLanguagesFailure.UnknownFailure(e.message())
                }
            )
        }

    /**
     * The DAO filters destinations by the given resource ids; each result row carries its
     * destination record plus an optional CMS station, which stays null when none is attached.
     */
    override suspend fun getDestinationsStations(params: GetDestinationsStationsParams) = try {
        Either.Right(
            GetDestinationsStationsResponse(
                destinations = db.stationDestinationEntityDao
                    .getByResourceIds(resourceIds = params.resourceIds)
                    .map {
                        // Transport type, operator and product type are stored values turned into
                        // enums here, while id and travel type are copied unchanged.
                        Destination(
                            transportType = TransportationType.toTransportationType(it.destination.transportationType),
                            vivaPartnerType = VivaPartnerType.toVivaPartnerType(it.destination.operatedBy),
                            id = it.destination.id,
                            travelType = it.destination.travelType,
                            productType = ProductType.toProductType(it.destination.productType),
                            station = it.contentfulStation?.let { cfStation ->
                                cfStation.toStation()
                            }
                        )
                    }
            )
        )
    } catch (e: Exception) {
        Either.Left(
            when(e) {
                is SQLiteException -> GetDestinationsStationsFailure.DatabaseException(e.message())
                else -> GetDestinationsStationsFailure.UnknownFailure(e.message())
            }
        )
    }

    /**
     * The query is keyed by the given codes and also receives the preferred resource ids; the DAO
     * decides how the two combine, and the rows map exactly as in getDestinationsStations.
     */
    override suspend fun getPopularDestinations(params: GetPopularDestinationsParams) = try {
        Either.Right(
            GetPopularDestinationsResponse(
                destinations = db.stationDestinationEntityDao
                    .getByContentfulIds(
                        codes = params.codes,
                        preferredResourcesIds = params.resourceIds
                    )
                    .map {
                        Destination(
                            transportType = TransportationType.toTransportationType(it.destination.transportationType),
                            vivaPartnerType = VivaPartnerType.toVivaPartnerType(it.destination.operatedBy),
                            id = it.destination.id,
                            travelType = it.destination.travelType,
                            productType = ProductType.toProductType(it.destination.productType),
                            station = it.contentfulStation?.let { cfStation ->
                                cfStation.toStation()
                            }
                        )
                    }
            )
        )
    } catch (e: Exception) {
        Either.Left(
            when(e) {
                is SQLiteException -> GetPopularDestinationsFailure.DatabaseException(e.message())
                else -> GetPopularDestinationsFailure.UnknownFailure(e.message())
            }
        )
    }

    /**
     * Finds stations within nearbyStationsThresholdKm of the given point by measuring the distance
     * to every station row that has coordinates, entirely in memory.
     */
    override suspend fun getNearbyStations(
        params: GetNearbyStationsParams
    ): Either<GetNearbyStationsFailure, GetNearbyStationsResponse> {
        return try {
            // A latitude of exactly 0F returns an empty successful list without reading the
            // database; the longitude is not checked for this shortcut.
            if (params.latitude == 0F) return Either.Right(GetNearbyStationsResponse(emptyList<ResourcesStation>()))
            // The provider string passed to Location is only a label and does not affect distance
            // results.
            val origin = Location("origin point")
            origin.latitude = params.latitude.toDouble()
            origin.longitude = params.longitude.toDouble()

            val stations = mutableListOf<ResourcesStation>()

            // Every station row is loaded and then filtered here. Rows without a CMS station, or
            // without coordinates, are skipped silently, and the index is used only to label the
            // Location.
            db.stationResourcesEntityDao.getAll().forEachIndexed { index, stationResourceEntity ->
                stationResourceEntity.contentfulStation?.coordinates?.let { coordinatesEntity ->
                    val destination = Location("point $index")
                    destination.latitude = coordinatesEntity.latitude
                    destination.longitude = coordinatesEntity.longitude
                    // Distance in kilometres, compared against the threshold as is
                    val distanceInKm = (origin.distanceTo(destination) / oneKilometerInMeters)
                    // distanceTo returns metres as a Float, so dividing by 1000 keeps the
                    // fraction: 180500 m gives 180.5 km and is kept, while 250400 m gives 250.4 km
                    // and is dropped; exactly 250 km is included.
                    if (distanceInKm <= nearbyStationsThresholdKm) {
                        // Matches are appended in the DAO's row order, not sorted by distance.
                        stations.add(
                            ResourcesStation(
                                stationResourceId = stationResourceEntity.station.stationResourceId,
                                productType = ProductType.toProductType(stationResourceEntity.station.productType),
                                contentfulStation = stationResourceEntity.contentfulStation?.let { cfStation ->
                                    cfStation.toStation()
                                },
                                operatedBy = VivaPartnerType.toVivaPartnerType(stationResourceEntity.station.operatedBy)
                            )
                        )
                    }
                }
            }
            // When no station lies within range, the result is still Either.Right, holding an
            // empty list.
            Either.Right(
                GetNearbyStationsResponse(
                    stations = stations
                )
            )
        } catch (e: Exception) {
            // This method catches android.database.SQLException, the parent of SQLiteException, so
            // any SQL error reported that way maps to DatabaseException.
            Either.Left(
                when(e) {
                    is SQLException -> GetNearbyStationsFailure.DatabaseException(e.message())
                    else -> GetNearbyStationsFailure.UnknownFailure(e.message())
                }
            )
        }
    }

    /** The CMS station of a catalogue row, as the domain reads it. */
    private fun StationEntity.toStation() = Station(
        code = code,
        id = id,
        name = name,
        shortName = shortName,
        airportName = airportName,
        countryName = countryName,
        countryCode = countryCode,
        aliases = aliases.orEmpty(),
        activeForBooking = activeForBooking,
        galleryUrls = imageGallery,
        preferredDestinationsCodes = preferredDestinationsCodes,
        terminal = terminal,
        supportText = supportText,
        latitude = coordinates?.latitude,
        longitude = coordinates?.longitude
    )

    /**
     * The threshold is in kilometres and the comparison includes it; the second constant converts
     * the metres returned by Location.distanceTo into kilometres.
     */
    companion object {
        const val nearbyStationsThresholdKm = 250
        const val oneKilometerInMeters = 1000
    }
}
