/*
 * Saves past searches and their multi-city legs in two tables linked by search_id, and reads them
 * back newest first. getAll loads the matching search rows, then runs routesOf once per row to
 * attach its legs, so a result of n searches costs n+1 queries. Enums are stored by name, and
 * dates differ by table: search dates are text, leg dates are epoch milliseconds.
 */
package com.pellavan.app.database.dao.searchHistory

import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.entities.searchHistory.RouteMultiCityEntity
import com.pellavan.app.database.entities.searchHistory.SearchHistoryEntity
import com.pellavan.app.database.entities.searchHistory.relationships.SearchHistoryWithStation
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.queryList
import com.pellavan.app.database.string
import com.pellavan.app.database.stringOrNull
import com.pellavan.app.database.write
import java.util.Date
import com.pellavan.app.enumerations.presentation.SearchHistoryType

/** Implementation of [SearchHistoryDao] over the app's Room database (AppDatabase_Impl builds it). */
class SearchHistoryDao_Impl(private val db: RoomDatabase) : SearchHistoryDao {

    /**
     * search_history_type stores the enum name, or null; getAll turns it back with valueOf, so
     * renaming a SearchHistoryType constant makes older rows throw on read.
     */
    override suspend fun insert(entity: SearchHistoryEntity) = db.insertAll(
        "search_history",
        listOf(
            contentValues(
                "search_id" to entity.id,
                "departure_date" to entity.departureDate,
                "return_date" to entity.returnDate,
                "adult_passenger_quantity" to entity.adultPassengerQuantity,
                "children_passenger_quantity" to entity.childrenPassengerQuantity,
                "infant_passenger_quantity" to entity.infantPassengerQuantity,
                "origin_station_code" to entity.originStationCode,
                "origin_resource_id" to entity.originStationResourceId,
                "destination_station_code" to entity.destinationStationCode,
                "is_doter_search" to entity.doterSearch,
                "search_history_type" to entity.searchHistoryType?.name
            )
        )
    )

    /**
     * departure_date is saved as Date.time, milliseconds since the epoch, and routesOf rebuilds
     * the Date from that long; search_id ties the leg to its search.
     */
    override suspend fun insert(entity: RouteMultiCityEntity) = db.insertAll(
        "route_multi_city",
        listOf(
            contentValues(
                "route_multi_city_id" to entity.id,
                "departure_date" to entity.departureDate.time,
                "origin_station_code" to entity.originCode,
                "destination_station_code" to entity.destinationCode,
                "search_id" to entity.searchHistoryEntityId
            )
        )
    )

    /**
     * departure_date is text here, so the >= filter is a string comparison and keeps the right
     * rows only when text order matches date order, as with zero-padded year-month-day. rowid DESC
     * puts the latest inserted rows first.
     */
    override suspend fun getAll(atStart: String) = db.queryList(
        "SELECT * FROM search_history WHERE departure_date >= ? ORDER BY rowid DESC", listOf(atStart)
    ) { c ->
        val doter = c.getColumnIndexOrThrow("is_doter_search")
        // is_doter_search reads back three ways: NULL gives null, 0 gives false, and any other
        // integer, such as 1, gives true.
        SearchHistoryWithStation(
            SearchHistoryEntity(
                id = c.string("search_id"),
                departureDate = c.string("departure_date"),
                returnDate = c.stringOrNull("return_date"),
                adultPassengerQuantity = c.getInt(c.getColumnIndexOrThrow("adult_passenger_quantity")),
                childrenPassengerQuantity = c.getInt(c.getColumnIndexOrThrow("children_passenger_quantity")),
                infantPassengerQuantity = c.getInt(c.getColumnIndexOrThrow("infant_passenger_quantity")),
                originStationCode = c.string("origin_station_code"),
                originStationResourceId = c.string("origin_resource_id"),
                destinationStationCode = c.string("destination_station_code"),
                doterSearch = if (c.isNull(doter)) null else c.getInt(doter) != 0,
                searchHistoryType = c.stringOrNull("search_history_type")?.let { SearchHistoryType.valueOf(it) },
            )
        )
    }.map { it.copy(multiCityRoutes = routesOf(it.searchHistory.id)) }

    /** The legs of a multi-city search, in the order they were saved. */
    private suspend fun routesOf(searchId: String) = db.queryList(
        "SELECT * FROM route_multi_city WHERE search_id = ? ORDER BY rowid", listOf(searchId)
    ) { c ->
        RouteMultiCityEntity(
            id = c.string("route_multi_city_id"),
            departureDate = Date(c.getLong(c.getColumnIndexOrThrow("departure_date"))),
            originCode = c.string("origin_station_code"),
            destinationCode = c.string("destination_station_code"),
            searchHistoryEntityId = c.string("search_id")
        )
    }

    /**
     * Clears search_history only; this statement does not delete rows from route_multi_city.
     */
    override suspend fun deleteAll() = db.write { it.execSQL("DELETE FROM search_history") }

    companion object {
        /**
         * Empty: columns are mapped by hand, with no Room type converter.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
