package com.pellavan.app.database.dao

import androidx.room.RoomDatabase

/** Implementation of [PackageFareDao] over the app's Room database (AppDatabase_Impl builds it). */
class PackageFareDao_Impl(private val db: RoomDatabase) : PackageFareDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
