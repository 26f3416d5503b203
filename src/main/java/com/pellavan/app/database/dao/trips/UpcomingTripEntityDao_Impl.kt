package com.pellavan.app.database.dao.trips

import androidx.room.RoomDatabase

/** Implementation of [UpcomingTripEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class UpcomingTripEntityDao_Impl(private val db: RoomDatabase) : UpcomingTripEntityDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
