/*
 * One trip between two stations. Every time is a string, kept in both local and UTC form. The
 * booking reference, contact fields, trip type and status may be null.
 */
package com.pellavan.app.account.domain.entity.fetchAccountFunds

import com.pellavan.app.enumerations.presentation.BookingFullStatusType
import com.pellavan.app.enumerations.presentation.TripType

data class Travel(
    val pnr: String?,
    val lastName: String?,
    val email: String?,
    val origin: Station,
    val destination: Station,
    val departureDate: String,
    val departureDateUtc: String,
    val arrivalDate: String,
    val arrivalDateUtc: String,
    val tripType: TripType?,
    val passengerCount: Int,
    val status: BookingFullStatusType?,
)
