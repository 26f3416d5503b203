/*
 * Implements BoardingPassEntityDao by flattening each BoardingPassEntity, with its seat,
 * passenger, optional infant and fare, into one wide boarding_pass_entity row that fromCursor
 * rebuilds. get assembles BoardingPassWithRelationships inside a transaction. It reads a booking's
 * passes, fetches all their stations in one batched look-up through StationEntityDao_Impl.byCodes,
 * and queries bags and services per pass with the row mappers of the bag and service DAOs. Dates
 * are stored as epoch milliseconds and enums by name, so values and fromCursor must share both
 * column names and encodings.
 */
package com.pellavan.app.database.dao.boardingPass

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import com.pellavan.app.database.boolean
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.dao.StationEntityDao_Impl
import com.pellavan.app.database.entities.boardingPass.BoardingPassEntity
import com.pellavan.app.database.entities.boardingPass.BoardingPassFareEntity
import com.pellavan.app.database.entities.boardingPass.BoardingPassInfantEntity
import com.pellavan.app.database.entities.boardingPass.BoardingPassengerEntity
import com.pellavan.app.database.entities.boardingPass.SeatBoardingEntity
import com.pellavan.app.database.entities.boardingPass.relationships.BoardingPassWithRelationships
import com.pellavan.app.database.insertAll
import com.pellavan.app.database.long
import com.pellavan.app.database.queryNow
import com.pellavan.app.database.string
import com.pellavan.app.database.stringOrNull
import com.pellavan.app.database.write
import com.pellavan.app.enumerations.presentation.BrandType
import com.pellavan.app.enumerations.presentation.BundleType
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.enumerations.presentation.SeatType
import java.util.Date
import java.util.concurrent.Callable

/** Implementation of [BoardingPassEntityDao] over the app's Room database (AppDatabase_Impl builds it). */
class BoardingPassEntityDao_Impl(private val db: RoomDatabase) : BoardingPassEntityDao {

    /**
     * This call writes only boarding_pass_entity; bags and services are inserted through their own
     * DAOs.
     */
    override suspend fun insert(entity: BoardingPassEntity) = db.insertAll(TABLE, listOf(values(entity)), SQLiteDatabase.CONFLICT_REPLACE)

    /**
     * The passes of a booking with their bags, services and CMS stations, read in one transaction
     * (the @Relation look-ups); a pass whose origin or destination is not in station_entity is left
     * out, as those relation fields cannot be null; one with no connecting station has none.
     */
    override suspend fun get(bookingId: String): List<BoardingPassWithRelationships> =
        CoroutinesRoom.execute(db, true, Callable {
            // CoroutinesRoom.execute is told the work is transactional, and runInTransaction wraps
            // every read, so passes, stations, bags and services all come from one consistent
            // database state.
            db.runInTransaction(Callable {
                // booking_id is bound as an argument. For an unknown booking the list is empty,
                // byCodes then receives no codes and runs no query, and get returns an empty list.
                val passes = db.queryNow("SELECT * FROM $TABLE WHERE booking_id = ?", listOf(bookingId), ::fromCursor)
                // Three codes per pass are sent at once, and byCodes removes duplicates. For
                // example, two passes sharing origin, destination and connecting station give six
                // codes, three of them distinct, and need one station query.
                val stations = StationEntityDao_Impl.byCodes(
                    db, passes.flatMap { listOf(it.originCode, it.destinationCode, it.connectingStationCode) }
                )
                // Each pass costs two queries, one for bags and one for services, both keyed by
                // boarding_pass_id. The constructor arguments are evaluated in order, so both
                // queries run before the station checks and the return@mapNotNull exits. For three
                // passes whose codes fit one byCodes chunk, that makes 1 + 1 + 6 = 8 queries,
                // however many passes survive.
                passes.mapNotNull { pass ->
                    BoardingPassWithRelationships(
                        boardingPass = pass,
                        bags = db.queryNow("SELECT * FROM boarding_pass_bag WHERE boarding_pass_id = ?", listOf(pass.boardingPassId), BoardingPassBagDao_Impl::fromCursor),
                        services = db.queryNow("SELECT * FROM boarding_pass_service WHERE boarding_pass_id = ?", listOf(pass.boardingPassId), BoardingPassServiceDao_Impl::fromCursor),
                        originStation = stations[pass.originCode] ?: return@mapNotNull null,
                        destinationStation = stations[pass.destinationCode] ?: return@mapNotNull null,
                        connectingStation = stations[pass.connectingStationCode],
                    )
                }
            })
        })

    /**
     * The date is bound as fetchDate.time, the same epoch milliseconds that values writes, so only
     * rows stored with that exact millisecond value match. For example, a row with fetch_date 1000
     * is matched by a Date of 1000 ms but not by one of 1001 ms.
     */
    override suspend fun delete(fetchDate: Date, bookingId: String, journeyKey: String) = db.write {
        it.execSQL(
            "DELETE FROM $TABLE WHERE fetch_date = ? AND booking_id = ? AND journey_key != ?",
            arrayOf(fetchDate.time, bookingId, journeyKey)
        )
    }

    /**
     * Removes every pass of the given PNR within the booking, whatever its journey key or fetch
     * date, with pnr and bookingId bound as arguments.
     */
    override suspend fun deleteBoardingPasses(pnr: String, bookingId: String) = db.write {
        it.execSQL("DELETE FROM $TABLE WHERE pnr = ? AND booking_id = ?", arrayOf(pnr, bookingId))
    }

    companion object {
        private const val TABLE = "boarding_pass_entity"

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()

        /**
         * Column names mix styles (departureTime and boardingTime are camel case, the rest snake
         * case), so copy names from here when adding reads. Enums are written by name, a null
         * bundle type as null, and a missing infant as two null name columns.
         */
        private fun values(e: BoardingPassEntity) = contentValues(
            "boarding_pass_id" to e.boardingPassId, "journey_key" to e.journeyKey, "segment_key" to e.segmentKey,
            "booking_id" to e.bookingId, "pnr" to e.pnr, "arrival_time" to e.arrivalTime.time,
            "departureTime" to e.departureTime.time, "boardingTime" to e.boardingTime.time,
            "bar_code" to e.barCode, "bar_code_image" to e.barCodeImage, "boarding_group" to e.boardingGroup,
            "boarding_group_sequence" to e.boardingGroupSequence, "is_tsa_checked" to e.isTsaChecked,
            "departure_gate" to e.departureGate, "is_connecting" to e.isConnecting, "has_infant" to e.hasInfant,
            "is_stand_by" to e.isStandBy, "cabin_class" to e.cabinClass, "operating_carrier" to e.operatingCarrier,
            "operating_code" to e.operatingCode, "marketing_carrier" to e.marketingCarrier, "marketing_code" to e.marketingCode,
            "origin_code" to e.originCode, "destination_code" to e.destinationCode,
            "connecting_station_code" to e.connectingStationCode, "fetch_date" to e.fetchDate.time,
            "seat_brand" to e.seat.brand.name, "seat_type" to e.seat.type.name, "seat_column" to e.seat.column,
            "seat_row" to e.seat.row, "seat_number" to e.seat.seatNumber,
            "customer_number" to e.passengerEntity.customerNumber, "passenger_type" to e.passengerEntity.type,
            "passenger_full_name" to e.passengerEntity.fullName, "passenger_iso_full_name" to e.passengerEntity.isoFullName,
            "passenger_gender" to e.passengerEntity.gender, "passenger_key" to e.passengerEntity.passengerKey,
            "infant_full_name" to e.infant?.fullName, "infant_iso_full_name" to e.infant?.isoFullName,
            "class_of_service" to e.fare.classOfService, "fare_code" to e.fare.fareCode, "fare_type" to e.fare.type.name,
            "type_name" to e.fare.typeName, "bundle_type" to e.fare.bundleType?.name, "bundle_type_name" to e.fare.bundleTypeName,
        )

        /**
         * Reads every column that values writes, turning millisecond longs back into Date and
         * boarding_group_sequence and seat_row from long to Int. Enum names go back through
         * BrandType.toBrandType, SeatType.toSeatType and FareType.toFareType. A NULL bundle_type
         * gives a null bundleType without calling BundleType.toBundleType.
         */
        private fun fromCursor(c: Cursor) = BoardingPassEntity(
            boardingPassId = c.string("boarding_pass_id"),
            journeyKey = c.stringOrNull("journey_key"),
            segmentKey = c.stringOrNull("segment_key"),
            bookingId = c.string("booking_id"),
            pnr = c.string("pnr"),
            arrivalTime = Date(c.long("arrival_time")),
            departureTime = Date(c.long("departureTime")),
            boardingTime = Date(c.long("boardingTime")),
            barCode = c.string("bar_code"),
            barCodeImage = c.string("bar_code_image"),
            boardingGroup = c.string("boarding_group"),
            boardingGroupSequence = c.long("boarding_group_sequence").toInt(),
            isTsaChecked = c.boolean("is_tsa_checked"),
            departureGate = c.stringOrNull("departure_gate"),
            isConnecting = c.boolean("is_connecting"),
            hasInfant = c.boolean("has_infant"),
            isStandBy = c.boolean("is_stand_by"),
            cabinClass = c.string("cabin_class"),
            operatingCarrier = c.string("operating_carrier"),
            operatingCode = c.string("operating_code"),
            marketingCarrier = c.string("marketing_carrier"),
            marketingCode = c.string("marketing_code"),
            originCode = c.string("origin_code"),
            destinationCode = c.string("destination_code"),
            connectingStationCode = c.string("connecting_station_code"),
            seat = SeatBoardingEntity(
                brand = BrandType.toBrandType(c.string("seat_brand")),
                type = SeatType.toSeatType(c.string("seat_type")),
                column = c.string("seat_column"),
                row = c.long("seat_row").toInt(),
                seatNumber = c.stringOrNull("seat_number"),
            ),
            passengerEntity = BoardingPassengerEntity(
                customerNumber = c.stringOrNull("customer_number"),
                type = c.stringOrNull("passenger_type"),
                fullName = c.string("passenger_full_name"),
                isoFullName = c.string("passenger_iso_full_name"),
                gender = c.stringOrNull("passenger_gender"),
                passengerKey = c.stringOrNull("passenger_key"),
            ),
            // An embedded infant reads back as null only when all its columns are null.
            infant = if (c.stringOrNull("infant_full_name") == null && c.stringOrNull("infant_iso_full_name") == null) null
            else BoardingPassInfantEntity(c.stringOrNull("infant_full_name"), c.stringOrNull("infant_iso_full_name")),
            fare = BoardingPassFareEntity(
                classOfService = c.string("class_of_service"),
                fareCode = c.string("fare_code"),
                type = FareType.toFareType(c.string("fare_type")),
                typeName = c.stringOrNull("type_name"),
                bundleType = c.stringOrNull("bundle_type")?.let { BundleType.toBundleType(it) },
                bundleTypeName = c.stringOrNull("bundle_type_name"),
            ),
            fetchDate = Date(c.long("fetch_date")),
        )
    }
}
