/*
 * Carries a flight's arrival times and time-zone fields as strings and implements Parcelable by
 * hand so it can travel in a Bundle or Intent; the Parcel constructor, writeToParcel and CREATOR
 * must keep one field order.
 */
package com.pellavan.app.sharedFlightStatus.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class ArrivalTime(
    val actualArrivalTime: String?,
    val estimatedArrivalTime: String?,
    val rawOffset: String?,
    val scheduledArrivalTime: String,
    val timeZoneId: String?,
    val timeZoneName: String?
): Parcelable {
    /**
     * Reads in write order; a null fourth string throws, because scheduledArrivalTime is the only
     * non-null field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actualArrivalTime)
        parcel.writeString(estimatedArrivalTime)
        parcel.writeString(rawOffset)
        parcel.writeString(scheduledArrivalTime)
        parcel.writeString(timeZoneId)
        parcel.writeString(timeZoneName)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Makes CREATOR a static field, which Android looks up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ArrivalTime> = object : Parcelable.Creator<ArrivalTime> {
            override fun createFromParcel(parcel: Parcel) = ArrivalTime(parcel)
            override fun newArray(size: Int): Array<ArrivalTime?> = arrayOfNulls(size)
        }
    }
}
