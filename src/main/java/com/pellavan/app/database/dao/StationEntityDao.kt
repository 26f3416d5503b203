/*
 * Declares the Room access to station_entity: a replacing insert, a look-up by station code that
 * may yield null, a full listing and a delete of every row.
 */
package com.pellavan.app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.entities.StationEntity

@Dao
interface StationEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: StationEntity)

    @Query("SELECT * FROM station_entity WHERE code = :code")
    suspend fun get(code: String): StationEntity?

    @Query("SELECT * FROM station_entity")
    suspend fun getAllStations(): List<StationEntity>

    @Query("DELETE FROM station_entity")
    suspend fun deleteAll()
}
