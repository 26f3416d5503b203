/*
 * Stores, looks up and deletes booking rows by record locator, and assembles a booking with its
 * journeys, charges and passes. The simple calls run SQL through the shared helpers and map rows
 * with fromCursor. The combined read reaches through the AppDatabase to the journey and
 * boarding-pass DAOs, so it depends on both and on the database's concrete type.
 */
package com.pellavan.app.database.dao.booking

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.entities.booking.BookingEntity
import com.pellavan.app.database.entities.TravelChargesEntity
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.long
import com.pellavan.app.database.queryList
import com.pellavan.app.database.string
import com.pellavan.app.database.stringOrNull
import com.pellavan.app.database.write
import com.pellavan.app.enumerations.presentation.BookingFullStatusType
import com.pellavan.app.enumerations.presentation.PaidStatus
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.database.entities.booking.relationships.BookingWithJourney

class BookingEntityDao_Impl(private val db: RoomDatabase) : BookingEntityDao {

    /**
     * Both enums are stored by name, the form fromCursor parses back with valueOf.
     */
    override suspend fun insert(entity: BookingEntity) = db.insertAll(
        "booking_entity",
        listOf(
            contentValues(
                "booking_id" to entity.bookingId,
                "pnr" to entity.pnr,
                "last_name" to entity.lastName,
                "paidStatus" to entity.paidStatus.name,
                "status" to entity.status.name,
                "passenger_count" to entity.passengerCount,
                "currencyCode" to entity.currencyCode,
                "expiration_date" to entity.expirationDate
            )
        ),
        SQLiteDatabase.CONFLICT_REPLACE
    )

    override suspend fun getAll(): List<BookingEntity> = db.queryList("SELECT * FROM booking_entity", row = ::fromCursor)

    /**
     * LIMIT 1 with firstOrNull gives null when no booking has this pnr.
     */
    override suspend fun getByPnr(pnr: String): BookingEntity? =
        db.queryList("SELECT * FROM booking_entity WHERE pnr = ? LIMIT 1", listOf(pnr), ::fromCursor).firstOrNull()

    override suspend fun delete(pnr: String) = db.write { it.execSQL("DELETE FROM booking_entity WHERE pnr = ?", arrayOf(pnr)) }

    /**
     * passenger_count is read as a long and narrowed with toInt; an enum name that matches no
     * constant makes valueOf throw IllegalArgumentException.
     */
    private fun fromCursor(c: Cursor) = BookingEntity(
        bookingId = c.string("booking_id"),
        pnr = c.string("pnr"),
        lastName = c.string("last_name"),
        paidStatus = PaidStatus.valueOf(c.string("paidStatus")),
        status = BookingFullStatusType.valueOf(c.string("status")),
        passengerCount = c.long("passenger_count").toInt(),
        currencyCode = c.stringOrNull("currencyCode"),
        expirationDate = c.stringOrNull("expiration_date")
    )
    /** Built from the journeys' relations, which carry their booking and its irregular operation; then its charges and stored passes. */
    override suspend fun getWithRelationshipsByPnr(pnr: String): BookingWithJourney? {
        // Throws ClassCastException unless db is the AppDatabase, whose DAOs supply the journeys
        // and passes.
        val app = db as AppDatabase
        // Every journey is loaded and then filtered in memory by its booking's pnr, so a booking
        // with no stored journey returns null even if its booking row exists.
        val journeys = app.journeyEntityDao.getAll().filter { it.booking.pnr == pnr }
        val first = journeys.firstOrNull() ?: return null
        // Charges and passes are both keyed by the booking_id of the first journey's booking;
        // is_included reads as true for any non-zero value.
        val charges = db.queryList("SELECT * FROM travelChargers WHERE booking_id = ?", listOf(first.booking.bookingId)) { c ->
            TravelChargesEntity(
                id = c.string("id"), journeyKey = c.string("journey_key"), bookingId = c.string("booking_id"),
                segmentKey = c.string("segment_key"), passengerKey = c.string("passenger_key"), code = c.string("code"),
                name = c.string("name"), isIncluded = c.long("is_included") != 0L,
            )
        }
        val passes = app.boardingPassEntityDao.get(first.booking.bookingId).map { it.boardingPass }
        // The irops value comes from the first journey alone.
        return BookingWithJourney(first.booking, journeys, first.irops, charges, passes)
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
