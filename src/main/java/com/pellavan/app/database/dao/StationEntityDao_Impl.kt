/*
 * Implements StationEntityDao and also serves the boarding pass DAO, which calls byCodes to fetch
 * many stations inside its own transaction. byCodes drops duplicate codes and splits the rest into
 * chunks no larger than Room's bind-parameter limit, so each IN query stays within it. It then
 * merges the rows and keys them by code, and a code with no row is simply absent from the map.
 * Rows are mapped by fromCursor and written by values, with the three list fields packed into
 * single columns through one shared ListOfStringConverter.
 */
package com.pellavan.app.database.dao

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.double
import com.pellavan.app.database.entities.CoordinatesEntity
import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.database.boolean
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.isNull
import com.pellavan.app.database.placeholders
import com.pellavan.app.database.queryList
import com.pellavan.app.database.queryNow
import com.pellavan.app.database.string
import com.pellavan.app.database.stringOrNull
import com.pellavan.app.database.typeConverters.ListOfStringConverter
import com.pellavan.app.database.write

class StationEntityDao_Impl(private val db: RoomDatabase) : StationEntityDao {

    override suspend fun insert(entity: StationEntity) =
        db.insertAll(TABLE, listOf(values(entity)), SQLiteDatabase.CONFLICT_REPLACE)

    /**
     * Only the first matching row is returned, and with no match firstOrNull gives null.
     */
    override suspend fun get(code: String): StationEntity? =
        db.queryList("SELECT * FROM station_entity WHERE code = ?", listOf(code), ::fromCursor).firstOrNull()

    override suspend fun getAllStations(): List<StationEntity> =
        db.queryList("SELECT * FROM station_entity", row = ::fromCursor)

    override suspend fun deleteAll() = db.write { it.execSQL("DELETE FROM station_entity") }

    companion object {
        private const val TABLE = "station_entity"
        /**
         * fromCursor and values share this one converter instance, so lists are packed and
         * unpacked by the same object.
         */
        private val lists = ListOfStringConverter()

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()

        /** The CMS stations of [codes], by code (the @Relation look-up of the station relationships). */
        internal fun byCodes(db: RoomDatabase, codes: Collection<String>): Map<String, StationEntity> =
            codes.distinct().chunked(RoomDatabase.MAX_BIND_PARAMETER_CNT).flatMap { chunk ->
                db.queryNow("SELECT * FROM station_entity WHERE code IN (${placeholders(chunk.size)})", chunk, ::fromCursor)
            }.associateBy { it.code }

        /**
         * When its column is null, aliases stays null without calling the converter. galleryUrl
         * and preferredDestinationsCodes are passed to fromString even when null, so their value
         * for a null column is whatever the converter returns. Coordinates are null only when lat
         * and lng are both null.
         */
        internal fun fromCursor(c: Cursor) = StationEntity(
            code = c.string("code"),
            id = c.string("contentful_id"),
            shortName = c.string("shortName"),
            aliases = c.stringOrNull("aliases")?.let { lists.fromString(it) },
            activeForBooking = c.boolean("activeForBooking"),
            airportName = c.stringOrNull("airportName"),
            name = c.string("name"),
            countryName = c.string("country_name"),
            countryCode = c.string("country_code"),
            imageGallery = lists.fromString(c.stringOrNull("galleryUrl")),
            preferredDestinationsCodes = lists.fromString(c.stringOrNull("preferredDestinationsCodes")),
            terminal = c.stringOrNull("terminal"),
            supportText = c.stringOrNull("support_text"),
            coordinates = if (c.isNull("lat") && c.isNull("lng")) null
            else CoordinatesEntity(c.double("lat"), c.double("lng"))
        )

        /**
         * Several column names differ from the field names (galleryUrl holds imageGallery,
         * country_name holds countryName), so a rename here must be matched in fromCursor. A null
         * coordinates writes both lat and lng as null, which fromCursor reads back as null.
         */
        private fun values(e: StationEntity) = contentValues(
            "code" to e.code,
            "contentful_id" to e.id,
            "shortName" to e.shortName,
            "aliases" to lists.fromList(e.aliases),
            "activeForBooking" to e.activeForBooking,
            "airportName" to e.airportName,
            "name" to e.name,
            "country_name" to e.countryName,
            "country_code" to e.countryCode,
            "galleryUrl" to lists.fromList(e.imageGallery),
            "preferredDestinationsCodes" to lists.fromList(e.preferredDestinationsCodes),
            "terminal" to e.terminal,
            "support_text" to e.supportText,
            "lat" to e.coordinates?.latitude,
            "lng" to e.coordinates?.longitude
        )
    }
}
