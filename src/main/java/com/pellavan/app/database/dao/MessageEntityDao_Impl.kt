package com.pellavan.app.database.dao

import androidx.room.RoomDatabase

/** Implementation of [MessageEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class MessageEntityDao_Impl(private val db: RoomDatabase) : MessageEntityDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
