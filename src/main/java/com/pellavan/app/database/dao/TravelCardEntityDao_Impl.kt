/*
 * Implements TravelCardEntityDao over the shared database helpers. fromCursor maps travel_card
 * rows to TravelCardEntity, and values maps them back to columns. The optional call to action is
 * spread over the url, target and action_text columns.
 */
package com.pellavan.app.database.dao

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.entities.CallActionEntity
import com.pellavan.app.database.entities.TravelCardEntity
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.isNull
import com.pellavan.app.database.queryList
import com.pellavan.app.database.string
import com.pellavan.app.database.stringOrNull
import com.pellavan.app.database.write

class TravelCardEntityDao_Impl(private val db: RoomDatabase) : TravelCardEntityDao {

    override suspend fun insert(entity: TravelCardEntity) =
        db.insertAll(TABLE, listOf(values(entity)), SQLiteDatabase.CONFLICT_REPLACE)

    /**
     * title and imageUrl are bound in that order to the two placeholders. Because title = ? is
     * never true for a NULL column, a card stored with a null title cannot be found by this
     * look-up.
     */
    override suspend fun getByTitleAndImageUrl(title: String, imageUrl: String): TravelCardEntity? =
        db.queryList("SELECT * FROM travel_card WHERE title = ? AND image_url = ? LIMIT 1", listOf(title, imageUrl), ::fromCursor).firstOrNull()

    override suspend fun getAll(): List<TravelCardEntity> =
        db.queryList("SELECT * FROM travel_card", listOf(), ::fromCursor)

    override suspend fun deleteAll() = db.write { it.execSQL("DELETE FROM travel_card") }

    companion object {
        private const val TABLE = "travel_card"

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()

        /**
         * A call to action is rebuilt only when at least one of its three columns is non-null, and
         * a missing url reads back as an empty string.
         */
        internal fun fromCursor(c: Cursor) = TravelCardEntity(
            title = c.stringOrNull("title"),
            imageUrl = c.string("image_url"),
            callToAction = if (c.isNull("url") && c.isNull("target") && c.isNull("action_text")) null else CallActionEntity(c.stringOrNull("url").orEmpty(), c.stringOrNull("target"), c.stringOrNull("action_text")),
            id = c.string("id")
        )

        private fun values(e: TravelCardEntity) = contentValues(
            "title" to e.title,
            "image_url" to e.imageUrl,
            "url" to e.callToAction?.url,
            "target" to e.callToAction?.target,
            "action_text" to e.callToAction?.text,
            "id" to e.id
        )
    }
}
