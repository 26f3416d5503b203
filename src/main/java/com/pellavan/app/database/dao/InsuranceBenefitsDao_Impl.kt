package com.pellavan.app.database.dao

import androidx.room.RoomDatabase

/** Implementation of [InsuranceBenefitsDao] over the app's Room database (AppDatabase_Impl builds it). */
class InsuranceBenefitsDao_Impl(private val db: RoomDatabase) : InsuranceBenefitsDao {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
