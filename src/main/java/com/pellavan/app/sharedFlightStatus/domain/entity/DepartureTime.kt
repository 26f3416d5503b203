/*
 * Mirrors ArrivalTime for departures: six string fields with only scheduledDepartureTime required,
 * written to and read from a Parcel in the same fixed order.
 */
package com.pellavan.app.sharedFlightStatus.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class DepartureTime(
    val actualDepartureTime: String?,
    val estimatedDepartureTime: String?,
    val rawOffset: String?,
    val scheduledDepartureTime: String,
    val timeZoneId: String?,
    val timeZoneName: String?
): Parcelable {
    /**
     * The !! throws a NullPointerException if the fourth string in the parcel is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Any field added or moved here must change identically in the Parcel constructor, or every
     * later read gets the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actualDepartureTime)
        parcel.writeString(estimatedDepartureTime)
        parcel.writeString(rawOffset)
        parcel.writeString(scheduledDepartureTime)
        parcel.writeString(timeZoneId)
        parcel.writeString(timeZoneName)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepartureTime> = object : Parcelable.Creator<DepartureTime> {
            override fun createFromParcel(parcel: Parcel) = DepartureTime(parcel)
            override fun newArray(size: Int): Array<DepartureTime?> = arrayOfNulls(size)
        }
    }
}
