/*
 * Carries out FareSummaryDetailsDao over RoomDatabase. insert and deleteAll each run as one
 * transaction through the shared helpers, and getAll maps every row with fromCursor. values and
 * fromCursor use the same five columns, so a renamed column must change in both.
 */
package com.pellavan.app.database.dao

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.entities.FareSummaryDetailsEntity
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.queryList
import com.pellavan.app.database.string
import com.pellavan.app.database.write

class FareSummaryDetailsDao_Impl(private val db: RoomDatabase) : FareSummaryDetailsDao {

    override suspend fun insert(entity: FareSummaryDetailsEntity) =
        db.insertAll(TABLE, listOf(values(entity)), SQLiteDatabase.CONFLICT_REPLACE)

    override suspend fun deleteAll() = db.write { it.execSQL("DELETE FROM fare_summary_details") }

    override suspend fun getAll(): List<FareSummaryDetailsEntity> =
        db.queryList("SELECT * FROM fare_summary_details", listOf(), ::fromCursor)

    companion object {
        private const val TABLE = "fare_summary_details"

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()

        // All five columns are read with string and must hold non-NULL text. Rows come back in no
        // set order, since getAll has no ORDER BY.
        internal fun fromCursor(c: Cursor) = FareSummaryDetailsEntity(
            fareType = c.string("fare_type"),
            icon = c.string("icon"),
            text = c.string("text"),
            type = c.string("type"),
            id = c.string("id")
        )

        private fun values(e: FareSummaryDetailsEntity) = contentValues(
            "fare_type" to e.fareType,
            "icon" to e.icon,
            "text" to e.text,
            "type" to e.type,
            "id" to e.id
        )
    }
}
