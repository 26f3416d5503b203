package com.pellavan.app.database.dao

import androidx.room.RoomDatabase

/** Implementation of [FareSummaryDetailsDao] over the app's Room database (AppDatabase_Impl builds it). */
class FareSummaryDetailsDao_Impl(private val db: RoomDatabase) : FareSummaryDetailsDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
