package com.pellavan.app.database.dao.booking

import androidx.room.RoomDatabase

/** Implementation of [IropJourneyDao] over the app's Room database (AppDatabase_Impl builds it). */
class IropJourneyDao_Impl(private val db: RoomDatabase) : IropJourneyDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
