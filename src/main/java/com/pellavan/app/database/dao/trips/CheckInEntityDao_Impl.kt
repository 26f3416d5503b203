package com.pellavan.app.database.dao.trips

import androidx.room.RoomDatabase

/** Implementation of [CheckInEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class CheckInEntityDao_Impl(private val db: RoomDatabase) : CheckInEntityDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
