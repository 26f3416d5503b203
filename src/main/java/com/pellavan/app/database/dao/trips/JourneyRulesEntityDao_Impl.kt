package com.pellavan.app.database.dao.trips

import androidx.room.RoomDatabase

/** Implementation of [JourneyRulesEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class JourneyRulesEntityDao_Impl(private val db: RoomDatabase) : JourneyRulesEntityDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
