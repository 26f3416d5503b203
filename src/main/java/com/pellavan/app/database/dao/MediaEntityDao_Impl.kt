package com.pellavan.app.database.dao

import androidx.room.RoomDatabase

/** Implementation of [MediaEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class MediaEntityDao_Impl(private val db: RoomDatabase) : MediaEntityDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
