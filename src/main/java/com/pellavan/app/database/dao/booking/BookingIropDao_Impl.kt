package com.pellavan.app.database.dao.booking

import androidx.room.RoomDatabase

/** Implementation of [BookingIropDao] over the app's Room database (AppDatabase_Impl builds it). */
class BookingIropDao_Impl(private val db: RoomDatabase) : BookingIropDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
