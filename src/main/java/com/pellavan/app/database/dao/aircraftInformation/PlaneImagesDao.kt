/*
 * Declares the Room access to plane_images: an insert that replaces on conflict, a delete of every
 * row and a query that returns all stored plane images.
 */
package com.pellavan.app.database.dao.aircraftInformation

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.entities.aircraft_information.PlaneImagesEntity

@Dao
interface PlaneImagesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: PlaneImagesEntity)

    @Query("DELETE FROM plane_images")
    suspend fun deleteAll()

    @Query("SELECT * FROM plane_images")
    suspend fun getAll(): List<PlaneImagesEntity>
}
