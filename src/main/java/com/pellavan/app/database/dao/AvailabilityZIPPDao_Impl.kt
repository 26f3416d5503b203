package com.pellavan.app.database.dao

import androidx.room.RoomDatabase

/** Implementation of [AvailabilityZIPPDao] over the app's Room database (AppDatabase_Impl builds it). */
class AvailabilityZIPPDao_Impl(private val db: RoomDatabase) : AvailabilityZIPPDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
