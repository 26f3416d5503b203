package com.pellavan.app.database.dao.booking

import androidx.room.RoomDatabase

/** Implementation of [CubaModalDao] over the app's Room database (AppDatabase_Impl builds it). */
class CubaModalDao_Impl(private val db: RoomDatabase) : CubaModalDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
