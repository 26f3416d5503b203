package com.pellavan.app.database.dao

import androidx.room.RoomDatabase

/** Implementation of [TravelChargesDao] over the app's Room database (AppDatabase_Impl builds it). */
class TravelChargesDao_Impl(private val db: RoomDatabase) : TravelChargesDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
