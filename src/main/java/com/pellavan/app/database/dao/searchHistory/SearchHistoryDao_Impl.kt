package com.pellavan.app.database.dao.searchHistory

import androidx.room.RoomDatabase

/** Implementation of [SearchHistoryDao] over the app's Room database (AppDatabase_Impl builds it). */
class SearchHistoryDao_Impl(private val db: RoomDatabase) : SearchHistoryDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
