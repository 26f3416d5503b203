/*
 * Room DAO for the planes table that lists all rows, empties the table and inserts one entity at a
 * time.
 */
package com.pellavan.app.database.dao.aircraft_information

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.entities.aircraft_information.PlanesEntity

@Dao
interface PlanesDao {

    @Query("SELECT * FROM planes")
    fun getAll(): List<PlanesEntity>

    @Query("DELETE FROM planes")
    suspend fun deleteAll()

    /**
     * On a primary key clash, the existing row is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: PlanesEntity)
}
