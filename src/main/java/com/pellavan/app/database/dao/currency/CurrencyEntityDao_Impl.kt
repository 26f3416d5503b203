/*
 * Backs CurrencyEntityDao with SQL through the shared helpers. Each currency is one row of code,
 * culture_code and symbol, written by insertList and read back by fromCursor.
 */
package com.pellavan.app.database.dao.currency

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.entities.currencies.CurrencyEntity
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.queryList
import com.pellavan.app.database.string
import com.pellavan.app.database.write

class CurrencyEntityDao_Impl(private val db: RoomDatabase) : CurrencyEntityDao {

    /**
     * Each entity becomes one row, and all rows are passed to insertAll in a single call.
     */
    override suspend fun insertList(entities: List<CurrencyEntity>) = db.insertAll(
        "currency_entity",
        entities.map { contentValues("code" to it.code, "culture_code" to it.cultureCode, "symbol" to it.symbol) },
        SQLiteDatabase.CONFLICT_REPLACE
    )

    override suspend fun getAll(): List<CurrencyEntity> = db.queryList("SELECT * FROM currency_entity", row = ::fromCursor)

    /**
     * The code filter with firstOrNull gives null when no currency has this code.
     */
    override suspend fun getBy(id: String): CurrencyEntity? =
        db.queryList("SELECT * FROM currency_entity WHERE code = ?", listOf(id), ::fromCursor).firstOrNull()

    override suspend fun deleteAll() = db.write { it.execSQL("DELETE FROM currency_entity") }

    /**
     * All three columns are read with string, none with stringOrNull.
     */
    private fun fromCursor(c: Cursor) =
        CurrencyEntity(code = c.string("code"), cultureCode = c.string("culture_code"), symbol = c.string("symbol"))

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
