/*
 * Carries out AlertEntityDao by hand over RoomDatabase. Writes go through insertAll or write, each
 * as one transaction on Room's executor. Reads go through queryList, which maps each row with
 * fromCursor. values and fromCursor must agree on the seven column names, since one writes what
 * the other reads back.
 */
package com.pellavan.app.database.dao

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.entities.AlertEntity
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.queryList
import com.pellavan.app.database.string
import com.pellavan.app.database.stringOrNull
import com.pellavan.app.database.write

class AlertEntityDao_Impl(private val db: RoomDatabase) : AlertEntityDao {

    /**
     * A stored row whose key clashes with this one is replaced rather than the insert failing.
     */
    override suspend fun insert(entity: AlertEntity) =
        db.insertAll(TABLE, listOf(values(entity)), SQLiteDatabase.CONFLICT_REPLACE)

    override suspend fun deleteAll() = db.write { it.execSQL("DELETE FROM alert_entity") }

    override suspend fun getAll(): List<AlertEntity> =
        db.queryList("SELECT * FROM alert_entity", listOf(), ::fromCursor)

    companion object {
        private const val TABLE = "alert_entity"

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()

        // Every column except url is read with string, so those columns must hold non-NULL text. A
        // column missing from the result makes getColumnIndexOrThrow throw.
        internal fun fromCursor(c: Cursor) = AlertEntity(
            parentId = c.string("parent_id"),
            id = c.string("id"),
            displayType = c.string("display_type"),
            urgency = c.string("urgency"),
            title = c.string("title"),
            message = c.string("message"),
            url = c.stringOrNull("url")
        )

        private fun values(e: AlertEntity) = contentValues(
            "parent_id" to e.parentId,
            "id" to e.id,
            "display_type" to e.displayType,
            "urgency" to e.urgency,
            "title" to e.title,
            "message" to e.message,
            "url" to e.url
        )
    }
}
