package com.pellavan.app.database.dao.profile

import androidx.room.RoomDatabase

/** Implementation of [FundEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class FundEntityDao_Impl(private val db: RoomDatabase) : FundEntityDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
