/*
 * Builds and fills one passenger row: the companion inflates the row binding, and bind writes
 * name, birth date, gender, passport number, an assistance answer, a membership icon and
 * nationality into it. Labels and yes/no texts come from copies looked up by tag through
 * setCopyByTag, and nationality names come from the countries list. Holders are recycled, so each
 * toggled view is set to visible or gone on both branches; otherwise it would keep an earlier
 * passenger's state.
 */
package com.pellavan.app.tripDetails.presentation.passengersDetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.GenderType
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingData
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger
import com.pellavan.app.shared.resources.domain.entity.Country
import com.pellavan.app.tripDetails.databinding.ItemPassengerDetailsBinding

class PassengerDetailsViewHolder private constructor(
    private val binding: ItemPassengerDetailsBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val GLOBAL_LABEL_BIRTHDATE = "GLOBAL_LABEL_BIRTHDATE"
        const val GLOBAL_LABEL_GENDER = "GLOBAL_LABEL_GENDER"
        const val GLOBAL_LABEL_GENDER_FEMALE = "GLOBAL_LABEL_GENDER_FEMALE"
        const val GLOBAL_LABEL_GENDER_MALE = "GLOBAL_LABEL_GENDER_MALE"
        const val GLOBAL_LABEL_GENDER_XX = "GLOBAL_LABEL_GENDER_XX"
        /**
         * This tag's string value has a hyphen where the constant name has an underscore, and the
         * lookup uses the string value.
         */
        const val GLOBAL_LABEL_PASSPORT_NUMBER = "GLOBAL_LABEL_PASSPORT-NUMBER"
        const val BOOKER_LABEL_ASSISTANCE = "BOOKER_LABEL_ASSISTANCE"
        const val GLOBAL_LABEL_NO = "GLOBAL_LABEL_NO"
        const val GLOBAL_LABEL_YES = "GLOBAL_LABEL_YES"
        const val GLOBAL_LABEL_NATIONALITY = "GLOBAL_LABEL_NATIONALITY"

        /**
         * Inflates with attachToParent false because RecyclerView attaches the row itself; the
         * private constructor makes this the only way to create a holder.
         */
        fun from(parent: ViewGroup): PassengerDetailsViewHolder {
            val binding = ItemPassengerDetailsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PassengerDetailsViewHolder(binding)
        }
    }

    fun bind(
        bookingData: BookingData?,
        bookingPassenger: BookingPassenger,
        copies: List<Copy>,
        countries: List<Country>
    ) {
        val fullName = "${bookingPassenger.firstName} ${bookingPassenger.lastName}"
        // Finds the assistance service whose passengerKey matches this passenger and keeps that
        // key, so a non-null result means this passenger has assistance booked.
        val passengerSpecialServices = bookingData?.services?.specialAssistanceServices
            ?.firstOrNull { it.passengerKey == bookingPassenger.passengerKey }?.passengerKey
        // Keeps only affiliations coded VVF or VFN; when affiliations is null this stays null,
        // which the icon check below treats like an empty list.
        val passengerVivaClubCard = bookingPassenger.affiliations?.filter {
            it.code == "VVF" || it.code == "VFN"
        }

        binding.apply {
            itemPassengerDetailsTvName.text = fullName
            itemPassengerDetailsTvLabelBirthdate.text =
                copies.setCopyByTag(GLOBAL_LABEL_BIRTHDATE)
            // Reads the date with the pattern yyyy-MM-dd'T'HH:mm:ss and rewrites it as dd MMM,
            // yyyy, so 1990-04-05T00:00:00 shows as 05 Apr, 1990; if either step yields null, the
            // text is set to null.
            itemPassengerDetailsTvBirthdate.text =
                bookingPassenger.dateOfBirth?.toDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    ?.toStringFormat("dd MMM, yyyy")
            itemPassengerDetailsTvLabelGender.text = copies.setCopyByTag(GLOBAL_LABEL_GENDER)
            // A null or unlisted gender falls through to the same XX copy as GenderType.XX.
            itemPassengerDetailsTvGender.text = when (bookingPassenger.gender) {
                GenderType.FEMALE -> copies.setCopyByTag(GLOBAL_LABEL_GENDER_FEMALE)
                GenderType.MALE -> copies.setCopyByTag(GLOBAL_LABEL_GENDER_MALE)
                GenderType.XX -> copies.setCopyByTag(GLOBAL_LABEL_GENDER_XX)
                else -> copies.setCopyByTag(GLOBAL_LABEL_GENDER_XX)
            }
            // The passport label and number are shown only when a passport exists, and the label
            // text is set only in that branch.
            if (bookingPassenger.passport != null) {
                itemPassengerDetailsTvLabelPassportNumber.text =
                    copies.setCopyByTag(GLOBAL_LABEL_PASSPORT_NUMBER)
                itemPassengerDetailsTvPassportNumber.text =
                    bookingPassenger.passport?.documentNumber
                itemPassengerDetailsTvLabelPassportNumber.visible()
                itemPassengerDetailsTvPassportNumber.visible()
            } else {
                itemPassengerDetailsTvLabelPassportNumber.gone()
                itemPassengerDetailsTvPassportNumber.gone()
            }
            itemPassengerDetailsTvLabelSpecialServices.text =
                copies.setCopyByTag(BOOKER_LABEL_ASSISTANCE)
            // passengerSpecialServices is already null when the list is null or empty, so the
            // answer is Yes only when a service matches this passenger's key.
            if (bookingData?.services?.specialAssistanceServices.isNullOrEmpty() || passengerSpecialServices == null) {
                itemPassengerDetailsIvPersonDisability.gone()
                itemPassengerDetailsTvSpecialServices.text =
                    copies.setCopyByTag(GLOBAL_LABEL_NO)
            } else {
                itemPassengerDetailsIvPersonDisability.visible()
                itemPassengerDetailsTvSpecialServices.text =
                    copies.setCopyByTag(GLOBAL_LABEL_YES)
            }
            // The icon shows when at least one VVF or VFN affiliation is present.
            if (!passengerVivaClubCard.isNullOrEmpty()) {
                itemPassengerDetailsIvVivaFan.visible()
            } else {
                itemPassengerDetailsIvVivaFan.gone()
            }
            itemPassengerDetailsTvLabelNationality.text =
                copies.setCopyByTag(GLOBAL_LABEL_NATIONALITY)
            // Matches the passenger's nationality against Country.code; with no match the text is
            // set to null.
            itemPassengerDetailsTvNationality.text =
                countries.firstOrNull { it.code == bookingPassenger.nationality }?.name
        }
    }
}
