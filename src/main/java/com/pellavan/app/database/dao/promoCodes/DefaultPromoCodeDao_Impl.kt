package com.pellavan.app.database.dao.promoCodes

import androidx.room.RoomDatabase

/** Implementation of [DefaultPromoCodeDao] over the app's Room database (AppDatabase_Impl builds it). */
class DefaultPromoCodeDao_Impl(private val db: RoomDatabase) : DefaultPromoCodeDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
