/*
 * Button text and link, made Parcelable by hand so the pair can be put in a Bundle or Intent
 * extra.
 */
package com.pellavan.app.sharedFlightStatus.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class CallToAction(
    val text: String,
    val link: String
) : Parcelable {
    /**
     * Reads text and then link, the order writeToParcel writes them; !! throws if either was
     * written as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(link)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallToAction> = object : Parcelable.Creator<CallToAction> {
            override fun createFromParcel(parcel: Parcel) = CallToAction(parcel)
            override fun newArray(size: Int): Array<CallToAction?> = arrayOfNulls(size)
        }
    }
}
