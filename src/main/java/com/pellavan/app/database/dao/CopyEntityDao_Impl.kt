package com.pellavan.app.database.dao

import androidx.room.RoomDatabase

/** Implementation of [CopyEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class CopyEntityDao_Impl(private val db: RoomDatabase) : CopyEntityDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
