package com.pellavan.app.database.dao.trips

import androidx.room.RoomDatabase

/** Implementation of [BookingRulesEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class BookingRulesEntityDao_Impl(private val db: RoomDatabase) : BookingRulesEntityDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
