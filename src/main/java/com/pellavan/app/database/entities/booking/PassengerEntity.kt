/*
 * Stores a passenger of a booking in passenger_entity, tied by booking_id to booking_entity and
 * deleted with it by cascade. Every journey of that booking loads the same passengers.
 */
package com.pellavan.app.database.entities.booking

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.pellavan.app.enumerations.presentation.BoardingPassStatusType
import com.pellavan.app.enumerations.presentation.PassengerCheckInStatusType
import java.util.UUID

/** A passenger of a booking. */
@Entity(tableName = "passenger_entity",
    foreignKeys = [ForeignKey(entity = BookingEntity::class, parentColumns = ["booking_id"], childColumns = ["booking_id"], onDelete = ForeignKey.CASCADE)])
/**
 * Several property names differ from their columns: paxName is first_name, paxLName is last_name,
 * associationKey is passenger_key and associatedTo is booking_id. Queries must use the column
 * names, and id defaults to a random UUID.
 */
data class PassengerEntity(
    @PrimaryKey @ColumnInfo(name = "passenger_id") val id: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = "first_name") val paxName: String?,
    @ColumnInfo(name = "last_name") val paxLName: String?,
    @ColumnInfo(name = "passenger_key") val associationKey: String?,
    val status: PassengerCheckInStatusType,
    @ColumnInfo(name = "boarding_pass_status") val boardingPassStatus: BoardingPassStatusType,
    @ColumnInfo(name = "booking_id") val associatedTo: String
)
