package com.pellavan.app.database.dao.booking

import androidx.room.RoomDatabase

/** Implementation of [ServiceBookingDao] over the app's Room database (AppDatabase_Impl builds it). */
class ServiceBookingDao_Impl(private val db: RoomDatabase) : ServiceBookingDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
