package com.pellavan.app.database.dao.profile

import androidx.room.RoomDatabase

/** Implementation of [ContactDetailEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class ContactDetailEntityDao_Impl(private val db: RoomDatabase) : ContactDetailEntityDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
