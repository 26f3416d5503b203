package com.pellavan.app.database.dao.profile

import androidx.room.RoomDatabase

/** Implementation of [PreferenceDetailEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class PreferenceDetailEntityDao_Impl(private val db: RoomDatabase) : PreferenceDetailEntityDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
