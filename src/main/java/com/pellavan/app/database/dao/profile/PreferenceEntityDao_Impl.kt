package com.pellavan.app.database.dao.profile

import androidx.room.RoomDatabase

/** Implementation of [PreferenceEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class PreferenceEntityDao_Impl(private val db: RoomDatabase) : PreferenceEntityDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
