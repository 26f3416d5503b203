/*
 * Declares the fare_summary_details operations: a replacing single insert, a full clear and a full
 * read. FareSummaryDetailsDao_Impl carries them out with matching SQL.
 */
package com.pellavan.app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.entities.FareSummaryDetailsEntity

@Dao
interface FareSummaryDetailsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: FareSummaryDetailsEntity)

    @Query("DELETE FROM fare_summary_details")
    suspend fun deleteAll()

    @Query("SELECT * FROM fare_summary_details")
    suspend fun getAll(): List<FareSummaryDetailsEntity>
}
