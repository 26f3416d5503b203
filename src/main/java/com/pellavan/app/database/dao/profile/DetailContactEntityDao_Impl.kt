package com.pellavan.app.database.dao.profile

import androidx.room.RoomDatabase

/** Implementation of [DetailContactEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class DetailContactEntityDao_Impl(private val db: RoomDatabase) : DetailContactEntityDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
