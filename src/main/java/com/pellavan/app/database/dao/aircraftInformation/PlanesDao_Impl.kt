/*
 * Implements PlanesDao with the shared database helpers. insert writes a PlanesEntity's image,
 * specs_type, registration and id columns with replace-on-conflict. deleteAll empties planes
 * inside write, and getAll maps each row back through fromCursor.
 */
package com.pellavan.app.database.dao.aircraftInformation

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.entities.aircraft_information.PlanesEntity
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.queryList
import com.pellavan.app.database.string
import com.pellavan.app.database.write

class PlanesDao_Impl(private val db: RoomDatabase) : PlanesDao {

    /**
     * With replace-on-conflict, inserting an entity that collides with an existing row overwrites
     * that row rather than failing.
     */
    override suspend fun insert(entity: PlanesEntity) =
        db.insertAll(TABLE, listOf(values(entity)), SQLiteDatabase.CONFLICT_REPLACE)

    override suspend fun deleteAll() = db.write { it.execSQL("DELETE FROM planes") }

    override suspend fun getAll(): List<PlanesEntity> =
        db.queryList("SELECT * FROM planes", listOf(), ::fromCursor)

    companion object {
        private const val TABLE = "planes"

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()

        // specsType lives in the specs_type column, so fromCursor and values must keep that name
        // in step.
        internal fun fromCursor(c: Cursor) = PlanesEntity(
            image = c.string("image"),
            specsType = c.string("specs_type"),
            registration = c.string("registration"),
            id = c.string("id")
        )

        private fun values(e: PlanesEntity) = contentValues(
            "image" to e.image,
            "specs_type" to e.specsType,
            "registration" to e.registration,
            "id" to e.id
        )
    }
}
