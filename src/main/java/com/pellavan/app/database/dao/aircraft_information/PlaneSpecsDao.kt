/*
 * Room DAO for planes_specs with the same read-all, clear-all and single-insert operations as the
 * other aircraft tables.
 */
package com.pellavan.app.database.dao.aircraft_information

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.entities.aircraft_information.PlaneSpecsEntity

@Dao
interface PlaneSpecsDao {

    @Query("SELECT * FROM planes_specs")
    fun getAll(): List<PlaneSpecsEntity>

    /**
     * deleteAll and insert are separate calls, so this interface gives a clear-then-refill
     * sequence no shared transaction.
     */
    @Query("DELETE FROM planes_specs")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: PlaneSpecsEntity)
}
