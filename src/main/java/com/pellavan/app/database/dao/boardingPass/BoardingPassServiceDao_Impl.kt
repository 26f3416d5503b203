package com.pellavan.app.database.dao.boardingPass

import androidx.room.RoomDatabase

/** Implementation of [BoardingPassServiceDao] over the app's Room database (AppDatabase_Impl builds it). */
class BoardingPassServiceDao_Impl(private val db: RoomDatabase) : BoardingPassServiceDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
