/*
 * Carries out MediaEntityDao. Each of the three reads expands its id list into one ? per value,
 * binds the ids in that order, then maps rows with fromCursor. A media row can be linked through
 * item_group_id, service_id and carousel_id, each nullable, so the same row can turn up in more
 * than one look-up.
 */
package com.pellavan.app.database.dao

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.entities.MediaEntity
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.placeholders
import com.pellavan.app.database.queryList
import com.pellavan.app.database.string
import com.pellavan.app.database.stringOrNull
import com.pellavan.app.database.write

class MediaEntityDao_Impl(private val db: RoomDatabase) : MediaEntityDao {

    override suspend fun insert(entity: MediaEntity) =
        db.insertAll(TABLE, listOf(values(entity)), SQLiteDatabase.CONFLICT_REPLACE)

    /**
     * Three ids give IN (?,?,?). An empty list gives IN (), which SQLite accepts and which returns
     * no media. A very long list can exceed SQLite's limit on bound parameters.
     */
    override suspend fun getByItemGroupIds(ids: List<String>): List<MediaEntity> =
        db.queryList("SELECT * FROM media_entity WHERE item_group_id IN (${placeholders(ids.size)})", ids, ::fromCursor)

    override suspend fun getByServiceIds(ids: List<String>): List<MediaEntity> =
        db.queryList("SELECT * FROM media_entity WHERE service_id IN (${placeholders(ids.size)})", ids, ::fromCursor)

    override suspend fun getByCarouselIds(ids: List<String>): List<MediaEntity> =
        db.queryList("SELECT * FROM media_entity WHERE carousel_id IN (${placeholders(ids.size)})", ids, ::fromCursor)

    companion object {
        private const val TABLE = "media_entity"

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()

        // url and media_id are read with string and must be non-NULL. The three link columns may
        // be NULL.
        internal fun fromCursor(c: Cursor) = MediaEntity(
            url = c.string("url"),
            title = c.stringOrNull("title"),
            itemGroupId = c.stringOrNull("item_group_id"),
            serviceId = c.stringOrNull("service_id"),
            carouselId = c.stringOrNull("carousel_id"),
            mediaId = c.string("media_id")
        )

        private fun values(e: MediaEntity) = contentValues(
            "url" to e.url,
            "title" to e.title,
            "item_group_id" to e.itemGroupId,
            "service_id" to e.serviceId,
            "carousel_id" to e.carouselId,
            "media_id" to e.mediaId
        )
    }
}
