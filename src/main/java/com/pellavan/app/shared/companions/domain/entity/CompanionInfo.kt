/*
 * Holds a travel companion with a required id and name plus optional profile and document data,
 * and converts it to and from an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order, because a Parcel stores no field names. Nullable strings
 * use writeString directly. Nullable enums, documents, flags, lists and numbers are each preceded
 * by an int marker: 0 for null and 1 for present.
 */
package com.pellavan.app.shared.companions.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.pellavan.app.enumerations.presentation.GenderType
import com.pellavan.app.enumerations.presentation.TitleType

/**
 * selected and autoFillPosition are var, so they can change after construction, and the data class
 * equals and hashCode include them.
 */
data class CompanionInfo(
    val id: String,
    val firstName: String,
    val lastName: String,
    val customerNumber: String? = null,
    val avatarId: String? = null,
    val title: TitleType? = null,
    val gender: GenderType? = null,
    val nationality: String? = null,
    val dateOfBirth: String? = null,
    val redressNumber: String? = null,
    val knownTravelerNumber: String? = null,
    val passport: TravelDocument? = null,
    val visa: TravelDocument? = null,
    val isAddedManually: Boolean? = null,
    val creationDate: String? = null,
    val lastUpdateDate: String? = null,
    val affiliations: List<Affiliation>? = null,
    var selected: Boolean = false,
    var autoFillPosition: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(customerNumber)
        parcel.writeString(avatarId)
        // Enums are written by name and read back with valueOf, which throws
        // IllegalArgumentException if the name matches no constant.
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(title.name)
        }
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(gender.name)
        }
        parcel.writeString(nationality)
        parcel.writeString(dateOfBirth)
        parcel.writeString(redressNumber)
        parcel.writeString(knownTravelerNumber)
        if (passport == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The document is written inline with no class name, so the reader must call
            // TravelDocument.createFromParcel right after the marker.
            passport.writeToParcel(parcel, flags)
        }
        if (visa == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            visa.writeToParcel(parcel, flags)
        }
        // Three states fit in at most two ints: null writes 0, true writes 1 then 1, and false
        // writes 1 then 0.
        if (isAddedManually == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAddedManually) 1 else 0)
        }
        parcel.writeString(creationDate)
        parcel.writeString(lastUpdateDate)
        if (affiliations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the elements so the reader knows how many to build; for
            // example, two affiliations write 1, 2 and then both elements.
            parcel.writeInt(affiliations.size)
            affiliations.forEach { it.writeToParcel(parcel, flags) }
        }
        // selected cannot be null, so it is a single int with no marker.
        parcel.writeInt(if (selected) 1 else 0)
        // The value is copied to a local because a var property cannot be smart-cast to Int after
        // the null check.
        val autoFillPosition = this.autoFillPosition
        if (autoFillPosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(autoFillPosition)
        }
    }

    companion object CREATOR : Parcelable.Creator<CompanionInfo> {
        override fun createFromParcel(parcel: Parcel): CompanionInfo {
            // Arguments are read in constructor order, matching the write order. The first three
            // readString calls use !! and throw if the parcel held null there.
            return CompanionInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else TitleType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else GenderType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else TravelDocument.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TravelDocument.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { Affiliation.CREATOR.createFromParcel(parcel) },
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CompanionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
