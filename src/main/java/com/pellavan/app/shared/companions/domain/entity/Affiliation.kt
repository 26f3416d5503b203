/*
 * Holds one companion affiliation and writes it by hand into a Parcel, from which it can be
 * rebuilt.
 */
package com.pellavan.app.shared.companions.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.pellavan.app.enumerations.presentation.AccountAffiliationLevelType
import com.pellavan.app.enumerations.presentation.AccountAffiliationType

/** A companion's loyalty or co-brand membership. */
data class Affiliation(
    val type: AccountAffiliationType,
    val level: AccountAffiliationLevelType,
    val id: String?,
    val startDate: String?,
    val endDate: String?,
    val lastAllowedBookingDate: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enums are written by name. The read side must use the same six-field order, or fields
        // shift into the wrong slots.
        parcel.writeString(type.name)
        parcel.writeString(level.name)
        parcel.writeString(id)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(lastAllowedBookingDate)
    }

    /**
     * Named CREATOR so Kotlin emits the static CREATOR field that Android looks up to rebuild
     * Parcelables.
     */
    companion object CREATOR : Parcelable.Creator<Affiliation> {
        override fun createFromParcel(parcel: Parcel): Affiliation = Affiliation(
            AccountAffiliationType.valueOf(parcel.readString()!!),
            AccountAffiliationLevelType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<Affiliation?> = arrayOfNulls(size)
    }
}
