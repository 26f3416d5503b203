package com.pellavan.app.database.dao.lockedNotificationsTrips

import androidx.room.RoomDatabase

/** Implementation of [LockedNotificationsDao] over the app's Room database (AppDatabase_Impl builds it). */
class LockedNotificationsDao_Impl(private val db: RoomDatabase) : LockedNotificationsDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
