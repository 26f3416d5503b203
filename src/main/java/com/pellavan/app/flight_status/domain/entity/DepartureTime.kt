package com.pellavan.app.flight_status.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can cross Bundles. Only the scheduled time is non-null.
 */
@Parcelize
data class DepartureTime(
    val actualDepartureTime: String?,
    val estimatedDepartureTime: String?,
    val rawOffset: String?,
    val scheduledDepartureTime: String,
    val timeZoneId: String?,
    val timeZoneName: String?
): Parcelable
