/*
 * Stores a journey touched by a schedule change, tied by booking_id to booking_irop_entity and
 * deleted with that change by cascade.
 */
package com.pellavan.app.database.entities.booking

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.util.UUID

/** A journey touched by a schedule change. */
@Entity(tableName = "irop_journey_entity",
    foreignKeys = [ForeignKey(entity = BookingIropEntity::class, parentColumns = ["booking_id"], childColumns = ["booking_id"], onDelete = ForeignKey.CASCADE)])
/**
 * hasHighImpact matches journeyKey against JourneyEntity.key. A null journeyKey matches no journey
 * there.
 */
data class IropJourneyEntity(
    @PrimaryKey @ColumnInfo(name = "irop_journey_id") val id: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = "journey_key") val journeyKey: String?,
    @ColumnInfo(name = "booking_id") val bookingId: String
)
