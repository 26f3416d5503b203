/*
 * Holds one flight segment's details and flattens them into an Android Parcel so they can be
 * passed between components. writeToParcel and the Parcel constructor must handle fields in the
 * same order. Plain strings come first, then the nested Travel, DepartureTime and ArrivalTime
 * parcels, then the status enum by name, and last an optional Capacity. The nullable Int and the
 * Capacity are each preceded by a 0/1 presence marker, so the reader knows whether a value
 * follows. CREATOR sends every read through that constructor.
 */
package com.pellavan.app.sharedFlightStatus.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.pellavan.app.enumerations.presentation.OperatingStatusType

data class Segment(
    val delayTimeInMinutes: Int?,
    val equipmentType: String?,
    val lastStatusUpdate: String?,
    val layoverTime: String,
    val operatingCarrier: String?,
    val operatingCode: String?,
    val segmentDuration: String,
    val segmentType: String,
    val origin: Travel,
    val destination: Travel,
    val departureTime: DepartureTime,
    val arrivalTime: ArrivalTime,
    val operatingStatus: OperatingStatusType,
    val capacity: Capacity?,
) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel wrote them, so reordering either side shifts
     * every later field. The !! on layoverTime, segmentDuration, segmentType and the status name
     * throws if a null string is read where the class needs a non-null one.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        Travel.CREATOR.createFromParcel(parcel),
        Travel.CREATOR.createFromParcel(parcel),
        DepartureTime.CREATOR.createFromParcel(parcel),
        ArrivalTime.CREATOR.createFromParcel(parcel),
        OperatingStatusType.valueOf(parcel.readString()!!),
        if (parcel.readInt() != 0) Capacity.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 marker means no delay value follows. A 1 marker is followed by the minutes, so a
        // 15-minute delay is written as 1 then 15.
        if (delayTimeInMinutes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(delayTimeInMinutes)
        }
        parcel.writeString(equipmentType)
        parcel.writeString(lastStatusUpdate)
        parcel.writeString(layoverTime)
        parcel.writeString(operatingCarrier)
        parcel.writeString(operatingCode)
        parcel.writeString(segmentDuration)
        parcel.writeString(segmentType)
        origin.writeToParcel(parcel, flags)
        destination.writeToParcel(parcel, flags)
        departureTime.writeToParcel(parcel, flags)
        arrivalTime.writeToParcel(parcel, flags)
        // The enum is stored by its constant name and restored with valueOf, which throws if the
        // name matches no constant.
        parcel.writeString(operatingStatus.name)
        // The same 0/1 marker scheme lets the reader skip createFromParcel when there is no
        // capacity.
        if (capacity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            capacity.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Segment> {
        override fun createFromParcel(parcel: Parcel): Segment {
            return Segment(parcel)
        }

        override fun newArray(size: Int): Array<Segment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Segment> = Creator()
    }

}
