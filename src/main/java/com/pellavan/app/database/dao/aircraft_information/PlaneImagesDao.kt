/*
 * Room DAO for the planes_images table that reads every row, clears the table, or inserts rows one
 * at a time.
 */
package com.pellavan.app.database.dao.aircraft_information

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.entities.aircraft_information.PlaneImagesEntity

@Dao
interface PlaneImagesDao {

    /**
     * This is not suspend, so Room requires it to be called off the main thread.
     */
    @Query("SELECT * FROM planes_images")
    fun getAll(): List<PlaneImagesEntity>

    @Query("DELETE FROM planes_images")
    suspend fun deleteAll()

    /**
     * REPLACE overwrites any row whose primary key is already stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: PlaneImagesEntity)
}
