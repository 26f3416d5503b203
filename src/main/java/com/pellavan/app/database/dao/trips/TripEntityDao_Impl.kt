package com.pellavan.app.database.dao.trips

import androidx.room.RoomDatabase

/** Implementation of [TripEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class TripEntityDao_Impl(private val db: RoomDatabase) : TripEntityDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
