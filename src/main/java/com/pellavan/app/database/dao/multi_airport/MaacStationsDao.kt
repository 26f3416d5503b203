/*
 * Room DAO for the maac_stations table that reads all stations, clears them, or inserts one per
 * call.
 */
package com.pellavan.app.database.dao.multi_airport

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.maac_stations.MaacStationsEntity

@Dao
interface MaacStationsDao {

    /**
     * This is not suspend, so it blocks the calling thread, which must not be the main thread.
     */
    @Query("SELECT * FROM maac_stations")
    fun getAll(): List<MaacStationsEntity>

    @Query("DELETE FROM maac_stations")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: MaacStationsEntity)
}
