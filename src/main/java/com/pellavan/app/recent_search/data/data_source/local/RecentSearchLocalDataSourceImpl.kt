/*
 * Saves and reads recent flight searches through a DAO and turns every exception into an Either
 * Left. Saving calls deleteAll, then inserts the search row and one row per multi-city route,
 * linked by the search's id. It then builds a booking URL, and the builder steps depend on the
 * search type. Reading switches the process default time zone to the device's original zone to
 * compute a start-of-day cutoff, restores UTC, and then queries history from that cutoff.
 */
package com.pellavan.app.recent_search.data.data_source.local

import android.database.SQLException
import android.database.sqlite.SQLiteException
import com.pellavan.app.database.dao.searchHistory.SearchHistoryDao
import com.pellavan.app.database.entities.searchHistory.RouteMultiCityEntity
import com.pellavan.app.database.entities.searchHistory.SearchHistoryEntity
import com.pellavan.app.enumerations.presentation.SearchHistoryType
import com.pellavan.app.extension.atStart
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.failureHandler.message
import com.pellavan.app.recent_search.presentation.booking_url.BookingUrl
import com.pellavan.app.recent_search.domain.usecase.add_recent_search.AddRecentSearchFailure
import com.pellavan.app.recent_search.domain.usecase.add_recent_search.AddRecentSearchParams
import com.pellavan.app.recent_search.domain.usecase.add_recent_search.AddRecentSearchResponse
import com.pellavan.app.recent_search.domain.usecase.get_recent_searches.GetRecentSearchesFailure
import com.pellavan.app.recent_search.domain.usecase.get_recent_searches.GetRecentSearchesResponse
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import dev.bralevik.libs.core.domain.Either
import java.util.Date
import java.util.TimeZone

/**
 * The preferences manager is used only to read the original device time zone.
 */
class RecentSearchLocalDataSourceImpl(
    private val searchHistoryDao: SearchHistoryDao,
    private val sharedPreferencesManager: SharedPreferencesManager
):
    RecentSearchLocalDataSource {

    /**
     * The whole body sits in one try, so an exception in any step, including URL building after
     * the rows are written, yields a Left instead of a response.
     */
    override suspend fun addRecentSearch(params: AddRecentSearchParams): Either<AddRecentSearchFailure, AddRecentSearchResponse> = try {

        // deleteAll runs before the inserts, so adding a search resets the stored history instead
        // of appending to it.
        searchHistoryDao.deleteAll()

        // Dates are stored as formatted strings, and returnDate stays null when the params carry
        // none.
        val searchHistoryEntity = SearchHistoryEntity(
            departureDate = params.departureDate.toStringFormat(),
            returnDate = params.returnDate?.toStringFormat(),
            adultPassengerQuantity = params.adultPassengerQuantity,
            childrenPassengerQuantity = params.childrenPassengerQuantity,
            infantPassengerQuantity = params.infantPassengerQuantity,
            originStationCode = params.originStationCode,
            destinationStationCode = params.destinationStationCode,
            originStationResourceId = params.originResourceId,
            doterSearch = params.isDoterSearch,
            searchHistoryType = params.searchHistoryType
        )

        searchHistoryDao.insert(searchHistoryEntity)

        // Each multi-city leg becomes its own row that points at its parent through
        // searchHistoryEntity.id, read after the insert. An empty route list adds no rows.
        params.multiCityRoutes.forEach {
            val routeMultiCityEntity = RouteMultiCityEntity(
                departureDate = it.departureDate,
                originCode = it.originCode,
                destinationCode = it.destinationCode,
                searchHistoryEntityId = searchHistoryEntity.id
            )
            searchHistoryDao.insert(routeMultiCityEntity)
        }


        // ONE_WAY and ROUND_TRIP set the origin, destination and multi-airport codes and the
        // departure date, and ROUND_TRIP also adds the round-trip flag and the return date.
        // MULTI_CITY uses the route list instead. Any other type yields an empty string, but its
        // rows are still saved.
        val bookingUrl:String= when (params.searchHistoryType) {
            SearchHistoryType.ONE_WAY -> BookingUrl.Builder()
                .setSearchHistoryType(params.searchHistoryType)
                .setMultiAirportSearchCodeForOrigin(params.multiAirportSearchCodeForOrigin)
                .setMultiAirportSearchCodeForDestination(params.multiAirportSearchCodeForDestination)
                .setOriginCode(params.originStationCode)
                .setDestinationCode(params.destinationStationCode)
                .setDepartureDate(params.departureDate)
                .setPassengerQuantity(params.adultPassengerQuantity, params.childrenPassengerQuantity, params.infantPassengerQuantity)
                .setIsDoterSearch(params.isDoterSearch)
                .setPromoCode(params.promoCode)
                .build()
            SearchHistoryType.ROUND_TRIP -> BookingUrl.Builder()
                .setSearchHistoryType(params.searchHistoryType)
                .setMultiAirportSearchCodeForOrigin(params.multiAirportSearchCodeForOrigin)
                .setMultiAirportSearchCodeForDestination(params.multiAirportSearchCodeForDestination)
                .setOriginCode(params.originStationCode)
                .setDestinationCode(params.destinationStationCode)
                .setDepartureDate(params.departureDate)
                .isRoundTrip()
                .returnDate(params.returnDate)
                .setPassengerQuantity(params.adultPassengerQuantity, params.childrenPassengerQuantity, params.infantPassengerQuantity)
                .setIsDoterSearch(params.isDoterSearch)
                .setPromoCode(params.promoCode)
                .build()
            SearchHistoryType.MULTI_CITY -> BookingUrl.Builder()
                .setSearchHistoryType(params.searchHistoryType)
                .setPassengerQuantity(params.adultPassengerQuantity, params.childrenPassengerQuantity, params.infantPassengerQuantity)
                .setIsDoterSearch(params.isDoterSearch)
                .setPromoCode(params.promoCode)
                .setMultiCity(params.multiCityRoutes)
                .build()
            else -> ""
        }

       Either.Right(AddRecentSearchResponse(bookingUrl = bookingUrl))

    } catch (exception: Exception) {
        // Android's SQLException, which SQLiteException extends, counts as a database failure.
        // Every other exception is reported as unknown.
        val failure = if (exception is SQLException) {
            AddRecentSearchFailure.DatabaseException(exception.message())
        } else {
            AddRecentSearchFailure.UnknownFailure(exception.message())
        }

        Either.Left(failure)
    }

    /**
     * The default zone is process-wide, so the switch to the device zone must cover only the
     * timestamp computation. The catch block repeats the UTC reset so that a failure after the
     * first switch does not leave the device zone as the default.
     */
    override suspend fun getRecentSearches(): Either<GetRecentSearchesFailure, GetRecentSearchesResponse> = try {

        //<TimezoneHandler>
         TimeZone.setDefault(TimeZone.getTimeZone(sharedPreferencesManager.originalDeviceTimeZone))
        //</TimezoneHandler>
         val at = Date().atStart().toStringFormat("yyyy-MM-dd'T'HH:mm:ss")
        //<TimezoneHandler>
         TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        //</TimezoneHandler>

        val searchHistoryEntity = searchHistoryDao.getAll(atStart = at)

        Either.Right(GetRecentSearchesResponse(recentSearches = searchHistoryEntity))

    } catch (exception: Exception) {
        //<TimezoneHandler>
         TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        //</TimezoneHandler>
        val failure = if (exception is SQLiteException) {
            GetRecentSearchesFailure.DatabaseException(exception.message())
        } else {
            GetRecentSearchesFailure.UnknownFailure(exception.message())
        }

        Either.Left(failure)
    }
}
