package com.pellavan.app.database.dao.boardingPass

import androidx.room.RoomDatabase

/** Implementation of [BoardingPassEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class BoardingPassEntityDao_Impl(private val db: RoomDatabase) : BoardingPassEntityDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
