package com.pellavan.app.database.entities.booking

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pellavan.app.enumerations.presentation.BookingFullStatusType
import com.pellavan.app.enumerations.presentation.PaidStatus

/** A booking kept for the trips screens. */
@Entity(tableName = "booking_entity")
data class BookingEntity(
    @PrimaryKey @ColumnInfo(name = "booking_id") val bookingId: String,
    val pnr: String,
    @ColumnInfo(name = "last_name") val lastName: String,
    val paidStatus: PaidStatus,
    val status: BookingFullStatusType,
    @ColumnInfo(name = "passenger_count") val passengerCount: Int,
    val currencyCode: String?,
    @ColumnInfo(name = "expiration_date") val expirationDate: String?
)
