/*
 * Backs CubaModalDao with hand-written SQL over the shared helpers. values and fromCursor are the
 * two mappings between entity and row, so they must agree on every column name.
 */
package com.pellavan.app.database.dao.booking

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.entities.booking.CubaModalEntity
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.queryList
import com.pellavan.app.database.string
import com.pellavan.app.database.write

class CubaModalDao_Impl(private val db: RoomDatabase) : CubaModalDao {

    override suspend fun insert(entity: CubaModalEntity) =
        db.insertAll(TABLE, listOf(values(entity)), SQLiteDatabase.CONFLICT_REPLACE)

    /**
     * No WHERE clause, so every row is removed.
     */
    override suspend fun deleteAll() = db.write { it.execSQL("DELETE FROM cuba_modal_entity") }

    override suspend fun getAll(): List<CubaModalEntity> =
        db.queryList("SELECT * FROM cuba_modal_entity", listOf(), ::fromCursor)

    companion object {
        private const val TABLE = "cuba_modal_entity"

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()

        // The entity's description is kept in the text column, the same column values writes it
        // to; renaming one side alone breaks the round trip.
        internal fun fromCursor(c: Cursor) = CubaModalEntity(
            code = c.string("code"),
            description = c.string("text"),
            id = c.string("id")
        )

        private fun values(e: CubaModalEntity) = contentValues(
            "code" to e.code,
            "text" to e.description,
            "id" to e.id
        )
    }
}
