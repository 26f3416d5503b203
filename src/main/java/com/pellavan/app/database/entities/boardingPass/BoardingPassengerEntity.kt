package com.pellavan.app.database.entities.boardingPass

import androidx.room.ColumnInfo

/** The passenger of a boarding pass, embedded in boarding_pass_entity (schema 28). */
data class BoardingPassengerEntity(
    @ColumnInfo(name = "customer_number") val customerNumber: String?,
    @ColumnInfo(name = "passenger_type") val type: String?,
    @ColumnInfo(name = "passenger_full_name") val fullName: String,
    @ColumnInfo(name = "passenger_iso_full_name") val isoFullName: String,
    @ColumnInfo(name = "passenger_gender") val gender: String?,
    @ColumnInfo(name = "passenger_key") val passengerKey: String?,
)
