package com.pellavan.app.database.entities.booking.relationships

import com.pellavan.app.database.entities.TravelChargesEntity

import androidx.room.Embedded
import androidx.room.Relation
import com.pellavan.app.database.entities.boardingPass.BoardingPassEntity
import com.pellavan.app.database.entities.booking.BookingEntity
import com.pellavan.app.database.entities.booking.BookingIropEntity
import com.pellavan.app.database.entities.booking.JourneyEntity

/** A stored booking with its journeys (each with its stations, check-in and segments), its irregular operation and its stored boarding passes. */
data class BookingWithJourney(
    @Embedded val booking: BookingEntity,
    @Relation(entity = JourneyEntity::class, parentColumn = "booking_id", entityColumn = "booking_id")
    val journeys: List<JourneyWithRelationships>,
    @Relation(entity = BookingIropEntity::class, parentColumn = "booking_id", entityColumn = "booking_id")
    val iropWithRelationships: IropWithRelationships?,
    @Relation(parentColumn = "booking_id", entityColumn = "booking_id")
    val travelChargesEntity: List<TravelChargesEntity>? = null,
    @Relation(parentColumn = "booking_id", entityColumn = "bookingId")
    val boardingPasses: List<BoardingPassEntity> = emptyList(),
)
