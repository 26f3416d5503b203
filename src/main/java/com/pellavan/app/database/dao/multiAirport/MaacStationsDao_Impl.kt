/*
 * Backs MaacStationsDao with SQL through the shared helpers. values and fromCursor map the four
 * entity fields to and from their columns, so the two must stay in step.
 */
package com.pellavan.app.database.dao.multiAirport

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.maac_stations.MaacStationsEntity
import com.pellavan.app.database.queryList
import com.pellavan.app.database.string
import com.pellavan.app.database.write

class MaacStationsDao_Impl(private val db: RoomDatabase) : MaacStationsDao {

    override suspend fun insert(entity: MaacStationsEntity) =
        db.insertAll(TABLE, listOf(values(entity)), SQLiteDatabase.CONFLICT_REPLACE)

    /**
     * No WHERE clause, so every station row is removed.
     */
    override suspend fun deleteAll() = db.write { it.execSQL("DELETE FROM maac_stations") }

    override suspend fun getAll(): List<MaacStationsEntity> =
        db.queryList("SELECT * FROM maac_stations", listOf(), ::fromCursor)

    companion object {
        private const val TABLE = "maac_stations"

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()

        // Every column is read with string; none is read as nullable.
        internal fun fromCursor(c: Cursor) = MaacStationsEntity(
            stationCode = c.string("station_code"),
            areaCode = c.string("area_code"),
            searchCode = c.string("search_code"),
            id = c.string("id")
        )

        // stationCode, areaCode and searchCode go to snake_case columns, while id keeps its name.
        private fun values(e: MaacStationsEntity) = contentValues(
            "station_code" to e.stationCode,
            "area_code" to e.areaCode,
            "search_code" to e.searchCode,
            "id" to e.id
        )
    }
}
