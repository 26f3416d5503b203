/*
 * Carries out CardEntityDao by hand, storing each card as one row. fetchDate is stored as epoch
 * milliseconds. The optional call to action is spread over the url, target and action_text
 * columns, and fromCursor rebuilds it the same way. Each write runs in one transaction, and reads
 * bind parentContentfulId as a parameter.
 */
package com.pellavan.app.database.dao

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.entities.CallActionEntity
import com.pellavan.app.database.entities.CardEntity
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.isNull
import com.pellavan.app.database.long
import com.pellavan.app.database.queryList
import com.pellavan.app.database.string
import com.pellavan.app.database.stringOrNull
import com.pellavan.app.database.write
import java.util.Date

class CardEntityDao_Impl(private val db: RoomDatabase) : CardEntityDao {

    override suspend fun insert(entity: CardEntity) =
        db.insertAll(TABLE, listOf(values(entity)), SQLiteDatabase.CONFLICT_REPLACE)

    /**
     * The whole list is written in one transaction. An empty list commits nothing.
     */
    override suspend fun insertList(entities: List<CardEntity>) =
        db.insertAll(TABLE, entities.map(::values), SQLiteDatabase.CONFLICT_REPLACE)

    /**
     * Compares fetch_date against date.time in milliseconds, which matches how values stores it.
     * For example, a date of 5000 ms removes that parent's cards with fetch_date up to 4999. Rows
     * whose parent_contentful_id is NULL never match = and are kept.
     */
    override suspend fun deletePastByParentContentfulId(date: Date, parentContentfulId: String) = db.write { it.execSQL("DELETE FROM card_entity WHERE fetch_date < ? AND parent_contentful_id = ?", arrayOf<Any?>(date.time, parentContentfulId)) }

    override suspend fun getByParentContentfulId(parentContentfulId: String): List<CardEntity> =
        db.queryList("SELECT * FROM card_entity WHERE parent_contentful_id = ?", listOf(parentContentfulId), ::fromCursor)

    companion object {
        private const val TABLE = "card_entity"

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()

        // callToAction is null only when url, target and action_text are all NULL. Otherwise a
        // NULL url becomes an empty string, so a row with url NULL and target set reads back as
        // CallActionEntity("", target, null).
        internal fun fromCursor(c: Cursor) = CardEntity(
            cardId = c.string("card_id"),
            title = c.stringOrNull("title"),
            originCity = c.stringOrNull("origin_city"),
            destinationCity = c.stringOrNull("destination_city"),
            parentContentfulId = c.stringOrNull("parent_contentful_id"),
            fetchDate = Date(c.long("fetch_date")),
            description = c.string("description"),
            callToAction = if (c.isNull("url") && c.isNull("target") && c.isNull("action_text")) null else CallActionEntity(c.stringOrNull("url").orEmpty(), c.stringOrNull("target"), c.stringOrNull("action_text")),
            mediaUrl = c.string("media_url"),
            mediaTitle = c.stringOrNull("media_title")
        )

        private fun values(e: CardEntity) = contentValues(
            "card_id" to e.cardId,
            "title" to e.title,
            "origin_city" to e.originCity,
            "destination_city" to e.destinationCity,
            "parent_contentful_id" to e.parentContentfulId,
            "fetch_date" to e.fetchDate.time,
            "description" to e.description,
            "url" to e.callToAction?.url,
            "target" to e.callToAction?.target,
            "action_text" to e.callToAction?.text,
            "media_url" to e.mediaUrl,
            "media_title" to e.mediaTitle
        )
    }
}
