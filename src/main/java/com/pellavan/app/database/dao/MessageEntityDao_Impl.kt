/*
 * Carries out MessageEntityDao by hand. values flattens a MessageEntity into one row, spreading
 * its optional call to action over url, target and action_text, and fromCursor rebuilds it.
 * getByTags reaches messages through parent_type's tag via parent_id and binds one ? per tag.
 */
package com.pellavan.app.database.dao

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.entities.CallActionEntity
import com.pellavan.app.database.entities.MessageEntity
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.isNull
import com.pellavan.app.database.placeholders
import com.pellavan.app.database.queryList
import com.pellavan.app.database.string
import com.pellavan.app.database.stringOrNull
import com.pellavan.app.database.write

class MessageEntityDao_Impl(private val db: RoomDatabase) : MessageEntityDao {

    override suspend fun insert(entity: MessageEntity) =
        db.insertAll(TABLE, listOf(values(entity)), SQLiteDatabase.CONFLICT_REPLACE)

    /**
     * Two tags give IN (?,?). An empty tag list gives IN (), which matches no row.
     */
    override suspend fun getByTags(tags: List<String>): List<MessageEntity> =
        db.queryList("SELECT message_entity.* FROM message_entity INNER JOIN parent_type ON parent_type.id = message_entity.parent_id WHERE parent_type.tag IN (${placeholders(tags.size)})", tags, ::fromCursor)

    companion object {
        private const val TABLE = "message_entity"

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()

        // callToAction comes back null only when url, target and action_text are all NULL. If any
        // of them is set, a NULL url becomes an empty string: a row storing only action_text "Go"
        // gives CallActionEntity("", null, "Go"). parent_id, id and type must be non-NULL.
        internal fun fromCursor(c: Cursor) = MessageEntity(
            parentId = c.string("parent_id"),
            id = c.string("id"),
            type = c.string("type"),
            title = c.stringOrNull("title"),
            text = c.stringOrNull("text"),
            displayColor = c.stringOrNull("displayColor"),
            badgeColor = c.stringOrNull("badgeColor"),
            customBadgeColor = c.stringOrNull("customBadgeColor"),
            callToAction = if (c.isNull("url") && c.isNull("target") && c.isNull("action_text")) null else CallActionEntity(c.stringOrNull("url").orEmpty(), c.stringOrNull("target"), c.stringOrNull("action_text"))
        )

        private fun values(e: MessageEntity) = contentValues(
            "parent_id" to e.parentId,
            "id" to e.id,
            "type" to e.type,
            "title" to e.title,
            "text" to e.text,
            "displayColor" to e.displayColor,
            "badgeColor" to e.badgeColor,
            "customBadgeColor" to e.customBadgeColor,
            "url" to e.callToAction?.url,
            "target" to e.callToAction?.target,
            "action_text" to e.callToAction?.text
        )
    }
}
