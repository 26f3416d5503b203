/*
 * Carries out ItemGroupEntityDao. Each row holds only id and parent_id. getByTags joins
 * parent_type on parent_id and binds one ? per tag, and fromCursor builds each ItemGroupEntity
 * from those two columns.
 */
package com.pellavan.app.database.dao

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.entities.ItemGroupEntity
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.placeholders
import com.pellavan.app.database.queryList
import com.pellavan.app.database.string
import com.pellavan.app.database.stringOrNull
import com.pellavan.app.database.write

class ItemGroupEntityDao_Impl(private val db: RoomDatabase) : ItemGroupEntityDao {

    override suspend fun insert(entity: ItemGroupEntity) =
        db.insertAll(TABLE, listOf(values(entity)), SQLiteDatabase.CONFLICT_REPLACE)

    /**
     * Two tags give IN (?,?). An empty list gives IN (), which matches no row.
     */
    override suspend fun getByTags(tags: List<String>): List<ItemGroupEntity> =
        db.queryList("SELECT item_group_entity.* FROM item_group_entity INNER JOIN parent_type ON parent_type.id = item_group_entity.parent_id WHERE parent_type.tag IN (${placeholders(tags.size)})", tags, ::fromCursor)

    companion object {
        private const val TABLE = "item_group_entity"

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()

        // Only id and parent_id come from the row, and the id column may be NULL. order is always
        // set to 1 and cardsIds to null.
        internal fun fromCursor(c: Cursor) = ItemGroupEntity(
            itemGroupId = c.stringOrNull("id"),
            parentId = c.string("parent_id"),
            order = 1,
            cardsIds = null
        )

        private fun values(e: ItemGroupEntity) = contentValues(
            "id" to e.id,
            "parent_id" to e.parentId
        )
    }
}
