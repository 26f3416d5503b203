package com.pellavan.app.database.dao.lockedNotificationsTrips

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.entities.locked_notifications_trips.LockedNotificationsTripsEntity

/** The flights whose status notifications were switched off (queries of the snake_case twin). */
@Dao
interface LockedNotificationsDao {
    /** Not suspend: blocks the calling thread until the query finishes. */
    @Query("SELECT * FROM locked_notifications_trips")
    fun getAll(): List<LockedNotificationsTripsEntity>

    @Query("DELETE FROM locked_notifications_trips")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: LockedNotificationsTripsEntity)
}
