package com.pellavan.app.database.dao.booking

import androidx.room.RoomDatabase

/** Implementation of [PassengerDao] over the app's Room database (AppDatabase_Impl builds it). */
class PassengerDao_Impl(private val db: RoomDatabase) : PassengerDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
