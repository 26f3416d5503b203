/*
 * Declares the Room access to planes: an insert that replaces on conflict, a delete of every row
 * and a query that returns all stored planes.
 */
package com.pellavan.app.database.dao.aircraftInformation

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.entities.aircraft_information.PlanesEntity

@Dao
interface PlanesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: PlanesEntity)

    @Query("DELETE FROM planes")
    suspend fun deleteAll()

    @Query("SELECT * FROM planes")
    suspend fun getAll(): List<PlanesEntity>
}
