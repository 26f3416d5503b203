package com.pellavan.app.database.dao.profile

import androidx.room.RoomDatabase

/** Implementation of [DetailContactPhoneEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class DetailContactPhoneEntityDao_Impl(private val db: RoomDatabase) : DetailContactPhoneEntityDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
