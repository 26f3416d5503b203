/*
 * Room DAO for locked_notifications_trips that lists stored rows, clears them all, or inserts one
 * with replacement on a key clash.
 */
package com.pellavan.app.database.dao.locked_notifications_trips

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavan.app.database.entities.locked_notifications_trips.LockedNotificationsTripsEntity

@Dao
interface LockedNotificationsDao {
    /**
     * This is a blocking query, since it is not suspend, so Room rejects it on the main thread.
     */
    @Query("SELECT * FROM locked_notifications_trips")
    fun getAll(): List<LockedNotificationsTripsEntity>

    /**
     * This removes every row with no filter.
     */
    @Query("DELETE FROM locked_notifications_trips")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: LockedNotificationsTripsEntity)
}
