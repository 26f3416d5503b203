/*
 * Declares the alert_entity table's operations: an insert that replaces on conflict, a clear of
 * all rows and a full read. AlertEntityDao_Impl carries them out with the same SQL.
 */
package com.pellavan.app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.entities.AlertEntity

@Dao
interface AlertEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: AlertEntity)

    @Query("DELETE FROM alert_entity")
    suspend fun deleteAll()

    @Query("SELECT * FROM alert_entity")
    suspend fun getAll(): List<AlertEntity>
}
