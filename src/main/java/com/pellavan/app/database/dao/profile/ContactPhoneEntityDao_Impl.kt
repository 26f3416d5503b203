package com.pellavan.app.database.dao.profile

import androidx.room.RoomDatabase

/** Implementation of [ContactPhoneEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class ContactPhoneEntityDao_Impl(private val db: RoomDatabase) : ContactPhoneEntityDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
