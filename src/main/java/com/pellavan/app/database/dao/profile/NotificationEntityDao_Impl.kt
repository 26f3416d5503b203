package com.pellavan.app.database.dao.profile

import androidx.room.RoomDatabase

/** Implementation of [NotificationEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class NotificationEntityDao_Impl(private val db: RoomDatabase) : NotificationEntityDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
