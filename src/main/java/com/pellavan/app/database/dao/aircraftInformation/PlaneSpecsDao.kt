/*
 * Declares the Room access to plane_specs: an insert that replaces on conflict, a delete of every
 * row and a query that returns all stored plane specifications.
 */
package com.pellavan.app.database.dao.aircraftInformation

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.entities.aircraft_information.PlaneSpecsEntity

@Dao
interface PlaneSpecsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: PlaneSpecsEntity)

    @Query("DELETE FROM plane_specs")
    suspend fun deleteAll()

    @Query("SELECT * FROM plane_specs")
    suspend fun getAll(): List<PlaneSpecsEntity>
}
