package com.pellavan.app.flight_status.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can cross Bundles. Only the scheduled time is non-null.
 */
@Parcelize
data class ArrivalTime(
    val actualArrivalTime: String?,
    val estimatedArrivalTime: String?,
    val rawOffset: String?,
    val scheduledArrivalTime: String,
    val timeZoneId: String?,
    val timeZoneName: String?
): Parcelable
