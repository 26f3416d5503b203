/*
 * Carries out CopyEntityDao by hand. Each IN list is expanded by placeholders into one ? per
 * value, and the values are bound in the same order. fromCursor turns each copy_entity row back
 * into a CopyEntity. getByTags reaches copies through parent_type's tag by joining on parent_id.
 */
package com.pellavan.app.database.dao

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.entities.CopyEntity
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.placeholders
import com.pellavan.app.database.queryList
import com.pellavan.app.database.string
import com.pellavan.app.database.stringOrNull
import com.pellavan.app.database.write

class CopyEntityDao_Impl(private val db: RoomDatabase) : CopyEntityDao {

    override suspend fun insert(entity: CopyEntity) =
        db.insertAll(TABLE, listOf(values(entity)), SQLiteDatabase.CONFLICT_REPLACE)

    /**
     * Three tags give IN (?,?,?). An empty list gives IN (), which SQLite accepts and which
     * matches no row. Only copies whose parent row carries one of the tags come back.
     */
    override suspend fun getByTags(tags: List<String>): List<CopyEntity> =
        db.queryList("SELECT copy_entity.* FROM copy_entity INNER JOIN parent_type ON parent_type.id = copy_entity.parent_id WHERE parent_type.tag IN (${placeholders(tags.size)})", tags, ::fromCursor)

    /**
     * Rows come back in rowid order and are not grouped by parent id. Two ids give IN (?,?).
     */
    override suspend fun getByParentIds(parentIds: List<String>): List<CopyEntity> =
        db.queryList("SELECT * FROM copy_entity WHERE parent_id IN (${placeholders(parentIds.size)}) ORDER BY rowid", parentIds, ::fromCursor)

    companion object {
        private const val TABLE = "copy_entity"

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()

        internal fun fromCursor(c: Cursor) = CopyEntity(
            parentId = c.string("parent_id"),
            id = c.string("id"),
            collection = c.stringOrNull("collection"),
            text = c.stringOrNull("text"),
            html = c.stringOrNull("html"),
            type = c.stringOrNull("type")
        )

        private fun values(e: CopyEntity) = contentValues(
            "parent_id" to e.parentId,
            "id" to e.id,
            "collection" to e.collection,
            "text" to e.text,
            "html" to e.html,
            "type" to e.type
        )
    }
}
