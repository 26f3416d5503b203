package com.pellavan.app.database.dao.profile

import androidx.room.RoomDatabase

/** Implementation of [TermEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class TermEntityDao_Impl(private val db: RoomDatabase) : TermEntityDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
