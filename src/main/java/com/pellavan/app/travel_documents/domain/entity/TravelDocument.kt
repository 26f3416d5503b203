/*
 * Model of one saved document, made Parcelable by hand so it can travel in Intents and Bundles.
 */
package com.pellavan.app.travel_documents.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.pellavan.app.enumerations.presentation.TravelDocumentsType

/** A document saved on the account (passport, visa, known traveler or redress number), by its key. */
data class TravelDocument(
    val documentNumber: String?,
    val issueCountry: String?,
    val birthCountry: String?,
    val expireDate: String?,
    val key: String?,
    val type: TravelDocumentsType,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel, field by field; type goes out
     * as its enum name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(documentNumber)
        parcel.writeString(issueCountry)
        parcel.writeString(birthCountry)
        parcel.writeString(expireDate)
        parcel.writeString(key)
        parcel.writeString(type.name)
    }

    /**
     * The framework finds a Parcelable's creator through a static field named CREATOR, which this
     * companion name produces.
     */
    companion object CREATOR : Parcelable.Creator<TravelDocument> {
        /**
         * valueOf throws if the stored name is not a TravelDocumentsType constant.
         */
        override fun createFromParcel(parcel: Parcel): TravelDocument = TravelDocument(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            TravelDocumentsType.valueOf(parcel.readString()!!),
        )

        override fun newArray(size: Int): Array<TravelDocument?> = arrayOfNulls(size)
    }
}
