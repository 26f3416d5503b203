/*
 * Carries out CountryEntityDao with inline mappings instead of fromCursor and values. A
 * CountryEntity's code is stored in and read from the id column, next to name and phone_code.
 */
package com.pellavan.app.database.dao

import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.entities.CountryEntity
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.queryList
import com.pellavan.app.database.string
import com.pellavan.app.database.write

class CountryEntityDao_Impl(private val db: RoomDatabase) : CountryEntityDao {

    /**
     * All countries go in one transaction. A country that clashes with a stored row replaces that
     * row.
     */
    override suspend fun insertList(entities: List<CountryEntity>) = db.insertAll(
        "country",
        entities.map { contentValues("id" to it.code, "name" to it.name, "phone_code" to it.phoneCode) },
        SQLiteDatabase.CONFLICT_REPLACE
    )

    override suspend fun getAll(): List<CountryEntity> = db.queryList("SELECT * FROM country") {
        CountryEntity(code = it.string("id"), name = it.string("name"), phoneCode = it.string("phone_code"))
    }

    override suspend fun deleteAll() = db.write { it.execSQL("DELETE FROM country") }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
