package com.pellavan.app.database.entities.boardingPass

import androidx.room.ColumnInfo
import com.pellavan.app.enumerations.presentation.BrandType
import com.pellavan.app.enumerations.presentation.SeatType

/** The seat of a boarding pass, embedded in boarding_pass_entity (seat_* columns of schema 28). */
data class SeatBoardingEntity(
    @ColumnInfo(name = "seat_brand") val brand: BrandType,
    @ColumnInfo(name = "seat_type") val type: SeatType,
    @ColumnInfo(name = "seat_column") val column: String,
    @ColumnInfo(name = "seat_row") val row: Int,
    @ColumnInfo(name = "seat_number") val seatNumber: String?,
)
