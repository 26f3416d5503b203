/*
 * Holds one endpoint of a segment (code, gates, terminal and baggage claim) and parcels it as five
 * strings in a fixed order. Segment embeds two of these by calling writeToParcel and CREATOR
 * directly, with no marker in front of them.
 */
package com.pellavan.app.sharedFlightStatus.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class Travel(
    val code: String?,
    val arrivalGate: String?,
    val departureGate: String?,
    val terminal: String?,
    val baggageClaim: String?,
) : Parcelable {

    /**
     * Every field is nullable, so a null string round-trips without a presence marker. The read
     * order must match writeToParcel: code, arrivalGate, departureGate, terminal, baggageClaim.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(arrivalGate)
        parcel.writeString(departureGate)
        parcel.writeString(terminal)
        parcel.writeString(baggageClaim)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Travel> {
        override fun createFromParcel(parcel: Parcel): Travel {
            return Travel(parcel)
        }

        override fun newArray(size: Int): Array<Travel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Travel> = Creator()
    }

}
