/*
 * Room DAO for the maac_stations table: single-station inserts that replace on conflict, a full
 * clear and a full read.
 */
package com.pellavan.app.database.dao.multiAirport

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.maac_stations.MaacStationsEntity

@Dao
interface MaacStationsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: MaacStationsEntity)

    @Query("DELETE FROM maac_stations")
    suspend fun deleteAll()

    @Query("SELECT * FROM maac_stations")
    suspend fun getAll(): List<MaacStationsEntity>
}
