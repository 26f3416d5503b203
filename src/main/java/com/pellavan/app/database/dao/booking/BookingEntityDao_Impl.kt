package com.pellavan.app.database.dao.booking

import androidx.room.RoomDatabase

/** Implementation of [BookingEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class BookingEntityDao_Impl(private val db: RoomDatabase) : BookingEntityDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
