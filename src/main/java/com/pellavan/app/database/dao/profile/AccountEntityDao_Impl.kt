package com.pellavan.app.database.dao.profile

import androidx.room.RoomDatabase

/** Implementation of [AccountEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class AccountEntityDao_Impl(private val db: RoomDatabase) : AccountEntityDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
