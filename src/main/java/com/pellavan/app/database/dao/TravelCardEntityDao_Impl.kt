package com.pellavan.app.database.dao

import androidx.room.RoomDatabase

/** Implementation of [TravelCardEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class TravelCardEntityDao_Impl(private val db: RoomDatabase) : TravelCardEntityDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
