/*
 * Flight-status notification that Android can pass as a Parcel. writeToParcel writes the fields in
 * a fixed order and CREATOR reads them back in that same order, so any added or reordered field
 * must change in both.
 */
package com.pellavan.app.sharedFlightStatus.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.pellavan.app.enumerations.presentation.FlightStatusLevelType
import com.pellavan.app.enumerations.presentation.FlightStatusNotificationType

data class Notification(
    val code: String,
    val type: FlightStatusNotificationType,
    val level: FlightStatusLevelType,
    val title: String,
    val message: String,
    val iconLink: String,
    val callToAction: CallToAction
) : Parcelable {
    /**
     * Named CREATOR so Android finds it as the class's static creator field.
     */
    companion object CREATOR : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            return Notification(
                parcel.readString()!!,
                FlightStatusNotificationType.valueOf(parcel.readString()!!),
                FlightStatusLevelType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                CallToAction.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(type.name)
        parcel.writeString(level.name)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(iconLink)
        callToAction.writeToParcel(parcel, flags)
    }
}
