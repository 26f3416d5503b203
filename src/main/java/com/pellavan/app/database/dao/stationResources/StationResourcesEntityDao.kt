/*
 * Upserts station resource rows, reads them all together with their related data in one
 * transaction, and can empty the table.
 */
package com.pellavan.app.database.dao.stationResources

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.pellavan.app.database.entities.stationResources.StationResourcesEntity
import com.pellavan.app.database.entities.stationResources.relationships.StationResourcesWithContentful

@Dao
interface StationResourcesEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(entities: List<StationResourcesEntity>)

    @Transaction
    @Query("SELECT * FROM station_resources_entity")
    suspend fun getAll(): List<StationResourcesWithContentful>

    @Query("DELETE FROM station_resources_entity")
    suspend fun deleteAll()
}
