/*
 * Declares the availability_zipp table's operations: a replacing insert, a clear and a full read.
 * AvailabilityZIPPDao_Impl carries them out with the same SQL.
 */
package com.pellavan.app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.entities.AvailabilityZIPPEntity

@Dao
interface AvailabilityZIPPDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: AvailabilityZIPPEntity)

    @Query("DELETE FROM availability_zipp")
    suspend fun deleteAll()

    @Query("SELECT * FROM availability_zipp")
    suspend fun getAll(): List<AvailabilityZIPPEntity>
}
