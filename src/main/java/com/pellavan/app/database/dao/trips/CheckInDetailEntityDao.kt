package com.pellavan.app.database.dao.trips

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.pellavan.app.database.entities.booking.CheckInDetailEntity

/** Room DAO; its queries come with the parts that read this table. */
@Dao
interface CheckInDetailEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: CheckInDetailEntity)
}
