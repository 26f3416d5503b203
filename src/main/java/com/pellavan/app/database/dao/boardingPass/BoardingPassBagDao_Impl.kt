package com.pellavan.app.database.dao.boardingPass

import androidx.room.RoomDatabase

/** Implementation of [BoardingPassBagDao] over the app's Room database (AppDatabase_Impl builds it). */
class BoardingPassBagDao_Impl(private val db: RoomDatabase) : BoardingPassBagDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
