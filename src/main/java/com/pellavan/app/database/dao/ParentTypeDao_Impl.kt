package com.pellavan.app.database.dao

import androidx.room.RoomDatabase

/** Implementation of [ParentTypeDao] over the app's Room database (AppDatabase_Impl builds it). */
class ParentTypeDao_Impl(private val db: RoomDatabase) : ParentTypeDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
