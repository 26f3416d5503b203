package com.pellavan.app.database.dao

import androidx.room.RoomDatabase

/** Implementation of [AlertEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class AlertEntityDao_Impl(private val db: RoomDatabase) : AlertEntityDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
