/*
 * Stores a service code booked on a journey in service_booking_entity, tied by booking_id to
 * booking_entity and deleted with it by cascade.
 */
package com.pellavan.app.database.entities.booking

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.util.UUID

/** A service (SSR) booked on a journey. */
@Entity(tableName = "service_booking_entity",
    foreignKeys = [ForeignKey(entity = BookingEntity::class, parentColumns = ["booking_id"], childColumns = ["booking_id"], onDelete = ForeignKey.CASCADE)])
/**
 * The only link to the journey is journeyKey, which has no foreign key. JourneyWithRelationships
 * therefore gets every SSR of the booking, not just this journey's.
 */
data class ServiceBookingEntity(
    @PrimaryKey val id: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = "booking_id") val bookingId: String,
    @ColumnInfo(name = "ssr_code") val ssrCode: String,
    @ColumnInfo(name = "journey_key") val journeyKey: String
)
