package com.pellavan.app.database.dao.booking

import androidx.room.RoomDatabase

/** Implementation of [IropSegmentDao] over the app's Room database (AppDatabase_Impl builds it). */
class IropSegmentDao_Impl(private val db: RoomDatabase) : IropSegmentDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
