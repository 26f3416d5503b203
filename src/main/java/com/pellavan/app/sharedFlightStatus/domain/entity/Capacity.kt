/*
 * Available and total seat counts, both kept as strings and made Parcelable by hand so they can
 * pass through a Bundle or Intent.
 */
package com.pellavan.app.sharedFlightStatus.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class Capacity(
    val availableSeatsCount: String,
    val totalSeatsCount: String
) : Parcelable {
    /**
     * Reads in writeToParcel's order, available and then total; swapping either side would
     * silently exchange the two counts.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(availableSeatsCount)
        parcel.writeString(totalSeatsCount)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Capacity> = object : Parcelable.Creator<Capacity> {
            override fun createFromParcel(parcel: Parcel) = Capacity(parcel)
            override fun newArray(size: Int): Array<Capacity?> = arrayOfNulls(size)
        }
    }
}
