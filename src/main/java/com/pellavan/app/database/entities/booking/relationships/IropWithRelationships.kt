package com.pellavan.app.database.entities.booking.relationships

import androidx.room.Embedded
import androidx.room.Relation
import com.pellavan.app.database.entities.booking.BookingIropEntity
import com.pellavan.app.database.entities.booking.IropJourneyEntity

/** A booking's schedule change with the journeys it touched. */
data class IropWithRelationships(
    @Embedded val irop: BookingIropEntity,
    @Relation(entity = IropJourneyEntity::class, parentColumn = "booking_id", entityColumn = "booking_id")
    val journeys: List<IropJourneyWithRelationships>
)
