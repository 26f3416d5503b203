package com.pellavan.app.database.dao.trips

import androidx.room.RoomDatabase

/** Implementation of [SegmentEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class SegmentEntityDao_Impl(private val db: RoomDatabase) : SegmentEntityDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
