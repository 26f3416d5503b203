/*
 * Stores a flight of a changed journey in irop_segment_entity, linked by irop_journey_id and
 * deleted with it by cascade. Deleting the booking reaches these rows through booking_irop_entity
 * and irop_journey_entity.
 */
package com.pellavan.app.database.entities.booking

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.util.UUID

/** A flight of a changed journey. */
@Entity(tableName = "irop_segment_entity",
    foreignKeys = [ForeignKey(entity = IropJourneyEntity::class, parentColumns = ["irop_journey_id"], childColumns = ["irop_journey_id"], onDelete = ForeignKey.CASCADE)])
/**
 * journeyId holds an irop_journey_id, not a journey_entity id. Every schedule field is a nullable
 * string kept in both local and UTC form. IropJourneyWithRelationships collects these rows as its
 * segments.
 */
data class IropSegmentEntity(
    @PrimaryKey @ColumnInfo(name = "irop_segment_id") val id: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = "irop_journey_id") val journeyId: String,
    @ColumnInfo(name = "flight_number") val flightNumber: String?,
    @ColumnInfo(name = "scheduled_arrival") val scheduledArrival: String?,
    @ColumnInfo(name = "scheduled_arrival_utc") val scheduledArrivalUtc: String?,
    @ColumnInfo(name = "scheduled_departure") val scheduledDeparture: String?,
    @ColumnInfo(name = "scheduled_departure_utc") val scheduledDepartureUtc: String?
)
