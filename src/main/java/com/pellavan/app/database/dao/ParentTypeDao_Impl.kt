/*
 * Implements ParentTypeDao on top of the shared database helpers. Inserts turn a ParentType into
 * column values with values and write them with replace-on-conflict. Reads run SQL through
 * queryList and map each row back with fromCursor. The delete runs a fixed statement inside write.
 */
package com.pellavan.app.database.dao

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.custom_types.ContentType
import com.pellavan.app.database.entities.ParentType
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.placeholders
import com.pellavan.app.database.queryList
import com.pellavan.app.database.string
import com.pellavan.app.database.write

class ParentTypeDao_Impl(private val db: RoomDatabase) : ParentTypeDao {

    override suspend fun insert(entity: ParentType) =
        db.insertAll(TABLE, listOf(values(entity)), SQLiteDatabase.CONFLICT_REPLACE)

    override suspend fun deleteAlerts() = db.write { it.execSQL("DELETE FROM parent_type WHERE content_type = 'alert'") }

    /**
     * placeholders(tags.size) sizes the IN list to the tags, and the tags are passed as bound
     * arguments rather than spliced into the SQL; getByIds builds its query the same way.
     */
    override suspend fun getByTags(tags: List<String>): List<ParentType> =
        db.queryList("SELECT * FROM parent_type WHERE tag IN (${placeholders(tags.size)})", tags, ::fromCursor)

    override suspend fun getByIds(ids: List<String>): List<ParentType> =
        db.queryList("SELECT * FROM parent_type WHERE id IN (${placeholders(ids.size)})", ids, ::fromCursor)

    companion object {
        private const val TABLE = "parent_type"

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()

        // The stored content_type string goes back through ContentType.toContentType, while values
        // writes it with toString, so those two conversions must stay in step.
        internal fun fromCursor(c: Cursor) = ParentType(
            id = c.string("id"),
            tag = c.string("tag"),
            type = ContentType.toContentType(c.string("content_type"))
        )

        private fun values(e: ParentType) = contentValues(
            "id" to e.id,
            "tag" to e.tag,
            "content_type" to e.type.toString()
        )
    }
}
