/*
 * Stores a journey of a booking in journey_entity, linked by booking_id to booking_entity and
 * deleted with it by cascade. That cascade also removes the check-in, destination, segment and
 * journey rule rows pointing at this journey_id.
 */
package com.pellavan.app.database.entities.booking

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.pellavan.app.enumerations.presentation.IropStatusType
import java.util.UUID

/** A journey of a booking; its TUA charge is embedded (status, amount). */
@Entity(tableName = "journey_entity",
    foreignKeys = [ForeignKey(entity = BookingEntity::class, parentColumns = ["booking_id"], childColumns = ["booking_id"], onDelete = ForeignKey.CASCADE)])
/**
 * The embedded TuaEntity adds status and amount columns to this table, so no other field here may
 * use those names. An iropStatus of CANCELED or DELAYED drives the flags in
 * JourneyWithRelationships.
 */
data class JourneyEntity(
    @PrimaryKey @ColumnInfo(name = "journey_id") val id: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = "journey_key") val key: String?,
    @ColumnInfo(name = "departure_date") val departureDate: String,
    @ColumnInfo(name = "departure_date_utc") val departureDateUtc: String,
    @ColumnInfo(name = "arrival_date") val arrivalDate: String,
    @ColumnInfo(name = "arrival_date_utc") val arrivalDateUtc: String,
    val stops: Int,
    @ColumnInfo(name = "irop_status") val iropStatus: IropStatusType?,
    @ColumnInfo(name = "booking_id") val bookingId: String,
    @Embedded val tua: TuaEntity
)
