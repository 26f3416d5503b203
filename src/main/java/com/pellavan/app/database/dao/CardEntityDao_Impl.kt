package com.pellavan.app.database.dao

import androidx.room.RoomDatabase

/** Implementation of [CardEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class CardEntityDao_Impl(private val db: RoomDatabase) : CardEntityDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
