/*
 * Room DAO for the cuba_modal_entity table: inserts that replace on conflict, a full clear and a
 * full read with no filtering.
 */
package com.pellavan.app.database.dao.booking

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.entities.booking.CubaModalEntity

@Dao
interface CubaModalDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: CubaModalEntity)

    @Query("DELETE FROM cuba_modal_entity")
    suspend fun deleteAll()

    @Query("SELECT * FROM cuba_modal_entity")
    suspend fun getAll(): List<CubaModalEntity>
}
