package com.pellavan.app.database.dao.carousel

import androidx.room.RoomDatabase

/** Implementation of [CarouselDao] over the app's Room database (AppDatabase_Impl builds it). */
class CarouselDao_Impl(private val db: RoomDatabase) : CarouselDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
