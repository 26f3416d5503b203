package com.pellavan.app.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A stored booking's charge, per journey, segment and passenger (written with the trip). */
@Entity(tableName = "travelChargers")
data class TravelChargesEntity(
    @PrimaryKey val id: String = java.util.UUID.randomUUID().toString(),
    @ColumnInfo(name = "journey_key") val journeyKey: String,
    @ColumnInfo(name = "booking_id") val bookingId: String,
    @ColumnInfo(name = "segment_key") val segmentKey: String,
    @ColumnInfo(name = "passenger_key") val passengerKey: String,
    val code: String,
    val name: String,
    @ColumnInfo(name = "is_included") val isIncluded: Boolean,
)
