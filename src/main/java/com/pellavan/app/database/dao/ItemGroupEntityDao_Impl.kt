package com.pellavan.app.database.dao

import androidx.room.RoomDatabase

/** Implementation of [ItemGroupEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class ItemGroupEntityDao_Impl(private val db: RoomDatabase) : ItemGroupEntityDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
