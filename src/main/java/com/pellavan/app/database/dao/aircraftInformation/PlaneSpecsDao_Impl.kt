package com.pellavan.app.database.dao.aircraftInformation

import androidx.room.RoomDatabase

/** Implementation of [PlaneSpecsDao] over the app's Room database (AppDatabase_Impl builds it). */
class PlaneSpecsDao_Impl(private val db: RoomDatabase) : PlaneSpecsDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
