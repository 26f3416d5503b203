/*
 * Holds the four optional fields of a travel document. It parcels them as four nullable strings in
 * a fixed order and converts them to a TravelDocumentDto, turning blank values into null.
 */
package com.pellavan.app.shared.companions.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.pellavan.app.shared.companions.data.remote.model.dto.TravelDocumentDto

data class TravelDocument(
    val documentNumber: String?,
    val issueCountry: String?,
    val birthCountry: String?,
    val expireDate: String?
) : Parcelable {

    /**
     * Only null is checked, so a blank number or date still passes here even though
     * toTravelDocumentDto would drop it.
     */
    fun isValidDocument(): Boolean {
        return !(documentNumber == null || expireDate == null)
    }

    /**
     * Each blank field becomes null; for example, "  " maps to null and "AB12" passes through
     * unchanged.
     */
    internal fun toTravelDocumentDto() = TravelDocumentDto(
        this.documentNumber?.let{ documentNumber -> if(documentNumber.isNotBlank()) documentNumber else null },
        this.issueCountry?.let{ issueCountry -> if(issueCountry.isNotBlank()) issueCountry else null },
        this.birthCountry?.let{ birthCountry -> if(birthCountry.isNotBlank()) birthCountry else null },
        this.expireDate?.let{ expireDate -> if(expireDate.isNotBlank()) expireDate else null }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence markers are needed because writeString and readString carry null themselves,
        // but the order must match createFromParcel.
        parcel.writeString(documentNumber)
        parcel.writeString(issueCountry)
        parcel.writeString(birthCountry)
        parcel.writeString(expireDate)
    }

    companion object CREATOR : Parcelable.Creator<TravelDocument> {
        override fun createFromParcel(parcel: Parcel): TravelDocument {
            return TravelDocument(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TravelDocument?> {
            return arrayOfNulls(size)
        }
    }
}
