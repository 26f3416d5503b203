package com.pellavan.app.database.dao.multiAirport

import androidx.room.RoomDatabase

/** Implementation of [MaacStationsDao] over the app's Room database (AppDatabase_Impl builds it). */
class MaacStationsDao_Impl(private val db: RoomDatabase) : MaacStationsDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
