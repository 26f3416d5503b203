package com.pellavan.app.database.dao

import androidx.room.RoomDatabase

/** Implementation of [ScheduleNotificationDao] over the app's Room database (AppDatabase_Impl builds it). */
class ScheduleNotificationDao_Impl(private val db: RoomDatabase) : ScheduleNotificationDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
