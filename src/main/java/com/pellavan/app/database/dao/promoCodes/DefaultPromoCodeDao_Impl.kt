/*
 * Writes and reads default_promo_codes_entity by hand: values turns an entity into column pairs
 * for insertAll, and fromCursor turns a row back into an entity, so both must use the same column
 * names.
 */
package com.pellavan.app.database.dao.promoCodes

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.entities.promoCodes.DefaultPromoCodeEntity
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.queryList
import com.pellavan.app.database.string
import com.pellavan.app.database.write

class DefaultPromoCodeDao_Impl(private val db: RoomDatabase) : DefaultPromoCodeDao {

    /**
     * CONFLICT_REPLACE matches the REPLACE strategy declared on the interface.
     */
    override suspend fun insert(entity: DefaultPromoCodeEntity) =
        db.insertAll(TABLE, listOf(values(entity)), SQLiteDatabase.CONFLICT_REPLACE)

    /**
     * firstOrNull gives null when nothing matches, and only the first row when several share the
     * account type.
     */
    override suspend fun getByAccountType(accountType: String): DefaultPromoCodeEntity? =
        db.queryList("SELECT * FROM default_promo_codes_entity WHERE accountType = ?", listOf(accountType), ::fromCursor).firstOrNull()

    companion object {
        private const val TABLE = "default_promo_codes_entity"

        // Empty: every column is a plain string, so no type converter is needed.
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()

        internal fun fromCursor(c: Cursor) = DefaultPromoCodeEntity(
            accountType = c.string("accountType"),
            promoCode = c.string("promoCode")
        )

        private fun values(e: DefaultPromoCodeEntity) = contentValues(
            "accountType" to e.accountType,
            "promoCode" to e.promoCode
        )
    }
}
