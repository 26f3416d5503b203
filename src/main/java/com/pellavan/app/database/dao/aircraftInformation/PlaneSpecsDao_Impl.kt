/*
 * Implements PlaneSpecsDao with the shared database helpers. insert flattens a PlaneSpecsEntity
 * into six columns and writes it with replace-on-conflict. deleteAll empties plane_specs inside
 * write, and getAll maps every row back with fromCursor.
 */
package com.pellavan.app.database.dao.aircraftInformation

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.entities.aircraft_information.PlaneSpecsEntity
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.queryList
import com.pellavan.app.database.string
import com.pellavan.app.database.write

class PlaneSpecsDao_Impl(private val db: RoomDatabase) : PlaneSpecsDao {

    override suspend fun insert(entity: PlaneSpecsEntity) =
        db.insertAll(TABLE, listOf(values(entity)), SQLiteDatabase.CONFLICT_REPLACE)

    override suspend fun deleteAll() = db.write { it.execSQL("DELETE FROM plane_specs") }

    override suspend fun getAll(): List<PlaneSpecsEntity> =
        db.queryList("SELECT * FROM plane_specs", listOf(), ::fromCursor)

    companion object {
        private const val TABLE = "plane_specs"

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()

        // All six columns are read with the string accessor, speed, altitude and capacity
        // included, so no numeric parsing happens here.
        internal fun fromCursor(c: Cursor) = PlaneSpecsEntity(
            type = c.string("type"),
            note = c.string("note"),
            speed = c.string("speed"),
            altitude = c.string("altitude"),
            capacity = c.string("capacity"),
            manufacturer = c.string("manufacturer")
        )

        // The keys here must match the columns read by fromCursor one for one; otherwise a field
        // would be written but never read back.
        private fun values(e: PlaneSpecsEntity) = contentValues(
            "type" to e.type,
            "note" to e.note,
            "speed" to e.speed,
            "altitude" to e.altitude,
            "capacity" to e.capacity,
            "manufacturer" to e.manufacturer
        )
    }
}
