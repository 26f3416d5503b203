package com.pellavan.app.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A stored booking's charge, per journey, segment and passenger (written with the trip). */
@Entity(tableName = "travel_charges_entity")
data class TravelChargesEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "journey_key") val journeyKey: String,
    @ColumnInfo(name = "booking_id") val bookingId: String,
    @ColumnInfo(name = "segment_key") val segmentKey: String,
    @ColumnInfo(name = "passenger_key") val passengerKey: String,
    val code: String,
    val name: String,
    @ColumnInfo(name = "is_included") val isIncluded: Boolean,
)
