package com.pellavan.app.database.dao.profile

import androidx.room.RoomDatabase

/** Implementation of [AffiliationEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class AffiliationEntityDao_Impl(private val db: RoomDatabase) : AffiliationEntityDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
