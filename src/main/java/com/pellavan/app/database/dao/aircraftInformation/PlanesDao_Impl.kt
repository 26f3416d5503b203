package com.pellavan.app.database.dao.aircraftInformation

import androidx.room.RoomDatabase

/** Implementation of [PlanesDao] over the app's Room database (AppDatabase_Impl builds it). */
class PlanesDao_Impl(private val db: RoomDatabase) : PlanesDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
