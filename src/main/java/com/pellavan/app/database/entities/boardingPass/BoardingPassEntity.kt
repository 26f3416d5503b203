/*
 * Defines the Room table row for a stored boarding pass: flight, timing and status fields become
 * columns, while the seat, passenger, optional infant and fare objects are embedded and flattened
 * into the same row. Date columns such as fetchDate rely on a Room type converter, as Room has no
 * built-in mapping for Date.
 */
package com.pellavan.app.database.entities.boardingPass

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date
import java.util.UUID

/**
 * When no id is passed, the default generates a random UUID string per instance, so two otherwise
 * equal passes still get distinct primary keys and insert as separate rows. Embedded fields carry
 * no prefix, so their column names must not collide with these columns or with each other.
 */
@Entity(tableName = BoardingPassEntity.TABLE_NAME)
data class BoardingPassEntity(
    @PrimaryKey
    @ColumnInfo(name = "boardingPassId")
    val boardingPassId: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = "journeyKey")
    val journeyKey: String?,
    @ColumnInfo(name = "segmentKey")
    val segmentKey: String?,
    @ColumnInfo(name = "bookingId")
    val bookingId: String,
    @ColumnInfo(name = "pnr")
    val pnr: String,
    @ColumnInfo(name = "arrivalTime")
    val arrivalTime: Date,
    @ColumnInfo(name = "departureTime")
    val departureTime: Date,
    @ColumnInfo(name = "boardingTime")
    val boardingTime: Date,
    @ColumnInfo(name = "barCode")
    val barCode: String,
    @ColumnInfo(name = "barCodeImage")
    val barCodeImage: String,
    @ColumnInfo(name = "boardingGroup")
    val boardingGroup: String,
    @ColumnInfo(name = "boardingGroupSequence")
    val boardingGroupSequence: Int,
    @ColumnInfo(name = "isTsaChecked")
    val isTsaChecked: Boolean,
    @ColumnInfo(name = "departureGate")
    val departureGate: String?,
    @ColumnInfo(name = "isConnecting")
    val isConnecting: Boolean,
    @ColumnInfo(name = "hasInfant")
    val hasInfant: Boolean,
    @ColumnInfo(name = "isStandBy")
    val isStandBy: Boolean,
    @ColumnInfo(name = "cabinClass")
    val cabinClass: String,
    @ColumnInfo(name = "operatingCarrier")
    val operatingCarrier: String,
    @ColumnInfo(name = "operatingCode")
    val operatingCode: String,
    @ColumnInfo(name = "marketingCarrier")
    val marketingCarrier: String,
    @ColumnInfo(name = "marketingCode")
    val marketingCode: String,
    @ColumnInfo(name = "originCode")
    val originCode: String,
    @ColumnInfo(name = "destinationCode")
    val destinationCode: String,
    @ColumnInfo(name = "connectingStationCode")
    val connectingStationCode: String,
    @Embedded
    val seat: SeatBoardingEntity,
    @Embedded
    val passengerEntity: BoardingPassengerEntity,
    @Embedded
    val infant: BoardingPassInfantEntity?,
    @Embedded
    val fare: BoardingPassFareEntity,
    @ColumnInfo(name = "fetchDate")
    val fetchDate: Date,
) {
    companion object {
        const val TABLE_NAME = "boarding_pass_entity"
    }
}
