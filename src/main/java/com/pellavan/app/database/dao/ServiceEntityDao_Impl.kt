package com.pellavan.app.database.dao

import androidx.room.RoomDatabase

/** Implementation of [ServiceEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class ServiceEntityDao_Impl(private val db: RoomDatabase) : ServiceEntityDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
