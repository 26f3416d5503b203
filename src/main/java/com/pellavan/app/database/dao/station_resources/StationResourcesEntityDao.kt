package com.pellavan.app.database.dao.station_resources

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.pellavan.app.database.entities.station_resources.StationResourcesEntity
import com.pellavan.app.database.entities.station_resources.relationships.StationResourcesWithContentful

@Dao
interface StationResourcesEntityDao {
    @Insert
    suspend fun insert(entity: StationResourcesEntity)

    /**
     * A plain Insert aborts on a duplicate primary key, which fails the whole list.
     */
    @Insert
    suspend fun insertList(entities: List<StationResourcesEntity>)

    @Query("select count(*) from station_resources")
    suspend fun getCount(): Int

    @Query("select * from station_resources ")
    suspend fun getAll(): List<StationResourcesWithContentful>

    @Query("DELETE FROM station_resources")
    suspend fun deleteAll()

    /**
     * Transaction keeps each station consistent with its related rows. Codes that are not found
     * are simply left out.
     */
    @Transaction
    @Query("Select * from station_resources where code in (:codes)")
    suspend fun getDestinationStations(codes: Array<String>): List<StationResourcesWithContentful>
}
