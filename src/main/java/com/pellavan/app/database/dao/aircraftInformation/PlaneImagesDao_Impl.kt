/*
 * Implements PlaneImagesDao with the shared database helpers. insert maps a PlaneImagesEntity to
 * its name and url columns and writes it with replace-on-conflict. deleteAll empties the table
 * inside write, and getAll maps each row back through fromCursor.
 */
package com.pellavan.app.database.dao.aircraftInformation

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.entities.aircraft_information.PlaneImagesEntity
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.queryList
import com.pellavan.app.database.string
import com.pellavan.app.database.write

class PlaneImagesDao_Impl(private val db: RoomDatabase) : PlaneImagesDao {

    override suspend fun insert(entity: PlaneImagesEntity) =
        db.insertAll(TABLE, listOf(values(entity)), SQLiteDatabase.CONFLICT_REPLACE)

    override suspend fun deleteAll() = db.write { it.execSQL("DELETE FROM plane_images") }

    override suspend fun getAll(): List<PlaneImagesEntity> =
        db.queryList("SELECT * FROM plane_images", listOf(), ::fromCursor)

    companion object {
        private const val TABLE = "plane_images"

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()

        // fromCursor and values use the same two column names, so a new column has to be added to
        // both.
        internal fun fromCursor(c: Cursor) = PlaneImagesEntity(
            name = c.string("name"),
            url = c.string("url")
        )

        private fun values(e: PlaneImagesEntity) = contentValues(
            "name" to e.name,
            "url" to e.url
        )
    }
}
