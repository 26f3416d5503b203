package com.pellavan.app.database.dao.booking

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.pellavan.app.database.entities.booking.ServiceBookingEntity

/** Room DAO; its queries come with the parts that read this table. */
@Dao
interface ServiceBookingDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: ServiceBookingEntity)
}
