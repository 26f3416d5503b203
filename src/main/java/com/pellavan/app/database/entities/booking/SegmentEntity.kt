/*
 * Stores a flight of a journey in segment_entity, tied by journey_id to journey_entity and deleted
 * with it by cascade. JourneyWithRelationships loads these rows as SegmentEntityWithStation.
 */
package com.pellavan.app.database.entities.booking

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.pellavan.app.enumerations.presentation.SegmentStatus
import java.util.UUID

/** A flight of a journey. */
@Entity(tableName = "segment_entity",
    foreignKeys = [ForeignKey(entity = JourneyEntity::class, parentColumns = ["journey_id"], childColumns = ["journey_id"], onDelete = ForeignKey.CASCADE)])
/**
 * Several columns are named differently from their properties: originCode and destinationCode,
 * leg_status for the nullable status, flight_number for operatingCode, and departure_date for
 * departureDateStationScheduled.
 */
data class SegmentEntity(
    @PrimaryKey @ColumnInfo(name = "segment_id") val id: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = "originCode") val originIataCode: String,
    @ColumnInfo(name = "destinationCode") val destinationIataCode: String,
    @ColumnInfo(name = "leg_status") val status: SegmentStatus?,
    @ColumnInfo(name = "journey_id") val journeyId: String,
    val operatingCarrier: String,
    @ColumnInfo(name = "flight_number") val operatingCode: String,
    @ColumnInfo(name = "departure_date") val departureDateStationScheduled: String
)
