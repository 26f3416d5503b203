package com.pellavan.app.database.dao.booking

import androidx.room.RoomDatabase

/** Implementation of [IropJourneyStationDao] over the app's Room database (AppDatabase_Impl builds it). */
class IropJourneyStationDao_Impl(private val db: RoomDatabase) : IropJourneyStationDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
