package com.pellavan.app.database.dao.trips

import androidx.room.RoomDatabase

/** Implementation of [CheckInDetailEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class CheckInDetailEntityDao_Impl(private val db: RoomDatabase) : CheckInDetailEntityDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
