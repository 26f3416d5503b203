package com.pellavan.app.database.dao.trips

import androidx.room.RoomDatabase

/** Implementation of [DestinationEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class DestinationEntityDao_Impl(private val db: RoomDatabase) : DestinationEntityDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
