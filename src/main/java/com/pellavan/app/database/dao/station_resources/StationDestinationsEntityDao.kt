package com.pellavan.app.database.dao.station_resources

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.pellavan.app.database.entities.station_resources.StationDestinationsEntity
import com.pellavan.app.database.entities.station_resources.relationships.StationDestinationWithContentful

@Dao
interface StationDestinationsEntityDao {
    @Insert
    suspend fun insert(entity: StationDestinationsEntity)

    @Insert
    suspend fun insertList(entity: List<StationDestinationsEntity>)

    /**
     * Transaction keeps the station rows and their related contentful rows read together as one
     * snapshot. An empty resourceIds list matches nothing.
     */
    @Transaction
    @Query("Select * FROM station_destinations WHERE arrivalStationCode in (:resourceIds)")
    suspend fun getByResourceIds(resourceIds: List<String>): List<StationDestinationWithContentful>

    /**
     * A row must match both lists, so an empty list on either side returns no rows.
     */
    @Transaction
    @Query("SELECT * FROM station_destinations WHERE departureStationCode in (:codes) AND arrivalStationCode in (:resourceIds)")
    suspend fun getByContentfulIds(codes: List<String>, resourceIds: List<String>): List<StationDestinationWithContentful>
}
