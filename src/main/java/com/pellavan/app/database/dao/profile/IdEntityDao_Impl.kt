package com.pellavan.app.database.dao.profile

import androidx.room.RoomDatabase

/** Implementation of [IdEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class IdEntityDao_Impl(private val db: RoomDatabase) : IdEntityDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
