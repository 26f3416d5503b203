package com.pellavan.app.trips.data.dataSource.local

import android.database.sqlite.SQLiteDatabase
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.database.contentValues
import com.pellavan.app.database.entities.booking.BookingEntity
import com.pellavan.app.database.entities.booking.JourneyEntity
import com.pellavan.app.database.entities.booking.TuaEntity
import com.pellavan.app.database.insertAll
import com.pellavan.app.enumerations.presentation.BookingFullStatusType
import com.pellavan.app.enumerations.presentation.DestinationType
import com.pellavan.app.enumerations.presentation.IropStatusType
import com.pellavan.app.enumerations.presentation.PaidStatus
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingData
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import java.util.UUID

/**
 * Keeps a booking read in full in the trips tables (booking, its journeys with their stations,
 * check-in window and reasons, flights and rules), replacing the copy stored before under the same
 * record locator. [lastName] is the one the booking was read with, else the first passenger's.
 */
suspend fun AppDatabase.storeBookingFull(data: BookingData?, lastName: String) {
    val pnr = data?.pnr ?: return
    val bookingId = data.bookingId ?: pnr
    bookingEntityDao.delete(pnr)
    bookingEntityDao.insert(
        BookingEntity(
            bookingId = bookingId,
            pnr = pnr,
            lastName = lastName.ifBlank { data.passengers?.firstOrNull()?.lastName.orEmpty() },
            paidStatus = data.paidStatus ?: PaidStatus.UNKNOWN,
            status = data.status ?: BookingFullStatusType.UNKNOWN,
            passengerCount = data.passengers?.size ?: 0,
            currencyCode = data.currency?.code,
            expirationDate = data.expirationDate
        )
    )
    data.journeys.orEmpty().forEach { storeJourney(bookingId, it) }
}

private suspend fun AppDatabase.storeJourney(bookingId: String, journey: BookingJourney) {
    val entity = JourneyEntity(
        key = journey.key,
        departureDate = journey.departureDate.scheduled,
        departureDateUtc = journey.departureDate.scheduledUtc,
        arrivalDate = journey.arrivalDate.scheduled,
        arrivalDateUtc = journey.arrivalDate.scheduledUtc,
        stops = journey.stops,
        iropStatus = journey.iropStatus.takeIf { it != IropStatusType.UNKNOWN },
        bookingId = bookingId,
        tua = TuaEntity(journey.tua.status, journey.tua.amountDue.amount)
    )
    journeyEntityDao.insert(entity)
    val journeyId = entity.id
    insertAll(
        "destination_entity",
        listOf(journey.origin to DestinationType.ORIGIN, journey.destination to DestinationType.DESTINATION).map { (station, type) ->
            contentValues(
                "destination_id" to UUID.randomUUID().toString(),
                "type" to station.type.name,
                "destination_type" to type.name,
                "code" to station.code,
                "journey_id" to journeyId
            )
        },
        SQLiteDatabase.CONFLICT_REPLACE
    )
    val checkInId = UUID.randomUUID().toString()
    insertAll(
        "check_in_entity",
        listOf(
            contentValues(
                "check_in_id" to checkInId,
                "status" to journey.checkIn.status.name,
                "check_in_open_time" to journey.checkIn.openTime.orEmpty(),
                "check_in_open_time_utc" to journey.checkIn.openTimeUtc.orEmpty(),
                "online_check_in_allowed" to if (journey.checkIn.onlineCheckInAllowed) 1 else 0,
                "journey_id" to journeyId
            )
        ),
        SQLiteDatabase.CONFLICT_REPLACE
    )
    insertAll(
        "check_in_detail_entity",
        journey.checkIn.statusDetails.orEmpty().map {
            contentValues(
                "detail_id" to UUID.randomUUID().toString(),
                "code" to it.code.name,
                "description" to it.description,
                "check_in_id" to checkInId
            )
        },
        SQLiteDatabase.CONFLICT_REPLACE
    )
    insertAll(
        "segment_entity",
        journey.segments.map { segment ->
            contentValues(
                "segment_id" to UUID.randomUUID().toString(),
                "originCode" to segment.origin.code,
                "destinationCode" to segment.destination.code,
                "leg_status" to segment.legs.firstOrNull()?.status?.name,
                "journey_id" to journeyId,
                "operatingCarrier" to segment.operatingCarrier.name,
                "flight_number" to segment.flightNumber,
                "departure_date" to segment.departureDate.scheduled
            )
        },
        SQLiteDatabase.CONFLICT_REPLACE
    )
    insertAll(
        "journey_rules_entity",
        journey.rules.map { rule ->
            contentValues(
                "rules_id" to UUID.randomUUID().toString(),
                "type" to rule.type.name,
                "isEnabled" to if (rule.isEnabled) 1 else 0,
                "journey_id" to journeyId
            )
        },
        SQLiteDatabase.CONFLICT_REPLACE
    )
}
