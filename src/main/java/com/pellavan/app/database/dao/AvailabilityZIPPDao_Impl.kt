/*
 * Carries out AvailabilityZIPPDao over RoomDatabase with the shared helpers. Each insert and
 * delete runs as one transaction. getAll reads every row in whatever order SQLite returns them.
 * fromCursor and values map the three columns in both directions.
 */
package com.pellavan.app.database.dao

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.entities.AvailabilityZIPPEntity
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.queryList
import com.pellavan.app.database.string
import com.pellavan.app.database.write

class AvailabilityZIPPDao_Impl(private val db: RoomDatabase) : AvailabilityZIPPDao {

    /**
     * A stored row whose key clashes with this one is replaced.
     */
    override suspend fun insert(entity: AvailabilityZIPPEntity) =
        db.insertAll(TABLE, listOf(values(entity)), SQLiteDatabase.CONFLICT_REPLACE)

    /**
     * Empties the whole table; nothing here filters by id.
     */
    override suspend fun deleteAll() = db.write { it.execSQL("DELETE FROM availability_zipp") }

    override suspend fun getAll(): List<AvailabilityZIPPEntity> =
        db.queryList("SELECT * FROM availability_zipp", listOf(), ::fromCursor)

    companion object {
        private const val TABLE = "availability_zipp"

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()

        // All three columns are read with string, so each must hold a non-NULL value.
        internal fun fromCursor(c: Cursor) = AvailabilityZIPPEntity(
            fareType = c.string("fare_type"),
            classOfService = c.string("class_of_service"),
            id = c.string("id")
        )

        private fun values(e: AvailabilityZIPPEntity) = contentValues(
            "fare_type" to e.fareType,
            "class_of_service" to e.classOfService,
            "id" to e.id
        )
    }
}
