package com.pellavan.app.database.dao.aircraftInformation

import androidx.room.RoomDatabase

/** Implementation of [PlaneImagesDao] over the app's Room database (AppDatabase_Impl builds it). */
class PlaneImagesDao_Impl(private val db: RoomDatabase) : PlaneImagesDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
