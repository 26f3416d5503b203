/*
 * Fills one travel-document row. The factory inflates an unattached binding. bind sets the country
 * code, picks a display name by document type from the copy entries, shows the document number,
 * and sets the row click handler.
 */
package com.pellavan.app.profile.presentation.adapter.travel_documents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.CountryAbbreviationType
import com.pellavan.app.enumerations.presentation.TravelDocumentsType
import com.pellavan.app.extension.empty
import com.pellavan.app.profile.databinding.ItemTravelDocumentBinding
import com.pellavan.app.travel_documents.domain.entity.TravelDocument

internal class TravelDocumentsViewHolder private constructor(
    private val binding: ItemTravelDocumentBinding
): RecyclerView.ViewHolder(binding.root) {

    companion object {

        /**
         * Tags looked up in the copy list through setCopyByTag to get localized labels.
         */
        private const val GLOBAL_LABEL_PASSPORT = "GLOBAL_LABEL_PASSPORT"
        private const val APP_PROFILE_LABEL_KTN_SHORT = "APP_PROFILE_LABEL_KTN-SHORT"
        private const val APP_PROFILE_LABEL_REDRESS_SHORT = "APP_PROFILE_LABEL_REDRESS-SHORT"

        fun from(parent: ViewGroup): TravelDocumentsViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemTravelDocumentBinding.inflate(layoutInflater, parent, false)
            return TravelDocumentsViewHolder(binding = binding)
        }
    }

    fun bind(
        document: TravelDocument,
        copies: List<Copy>,
        onRowClick: (travelDocument: TravelDocument) -> Unit
    ) {
        with(binding) {
            this.countryCode = document.issueCountry
            // The passport label and country abbreviation are computed on every bind, even when
            // the document is not a passport.
            val label: String = copies.setCopyByTag(GLOBAL_LABEL_PASSPORT)
            // A null issue country is replaced with String.empty before conversion.
            val countryAbbreviation = CountryAbbreviationType.toCountryAbbreviationType(document.issueCountry ?: String.empty)
            val passportType = "$label $countryAbbreviation"
            // Passports show the label plus the country abbreviation, KTN and redress show their
            // short copy labels, a visa shows its enum toString, and any other type shows an empty
            // name.
            val travelDocumentType: String = when (document.type) {
                TravelDocumentsType.PASSPORT -> {
                    passportType
                }
                TravelDocumentsType.KNOWN_TRAVELER_NUMBER -> {
                    copies.setCopyByTag(APP_PROFILE_LABEL_KTN_SHORT)
                }
                TravelDocumentsType.REDRESS -> {
                    copies.setCopyByTag(APP_PROFILE_LABEL_REDRESS_SHORT)
                }
                TravelDocumentsType.VISA -> {
                    document.type.toString()
                }
                else -> {
                    String.empty
                }
            }

            // documentName is a binding variable, so the layout renders it instead of a direct
            // text assignment.
            this.documentName = travelDocumentType
            this.itemTravelDocumentTvDocumentNumber.text = document.documentNumber

            // Reassigned on each bind so recycled rows call back with their current document.
            root.setOnClickListener { onRowClick(document) }
        }
    }
}
