/*
 * Builds the travel documents section of the companion screen. The header is styled for every
 * companion, but the list is filled only for an existing one. The selected companion's passport,
 * visa, redress number and known traveler number become TravelDocument rows. The rows are stored
 * on companionsViewModel, control whether the section shows, and hide the add-document option once
 * all four types are present. setUpReadOnly reads this same stored list to decide the section's
 * visibility.
 */
package com.pellavan.app.profile.presentation.companions.utils

import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.TravelDocumentsType
import com.pellavan.app.extension.orFalse
import com.pellavan.app.profile.R
import com.pellavan.app.profile.presentation.adapter.travel_documents.TravelDocumentsAdapter
import com.pellavan.app.profile.presentation.companions.CompanionsFragment
import com.pellavan.app.travel_documents.domain.entity.TravelDocument

fun CompanionsFragment.setUpTravelDocuments() {
    binding?.apply {
        companionFragmentITravelDocuments.apply {
            travelDocumentsHeaderIvIcon.setImageResource(R.drawable.ic_person_24)
            travelDocumentsHeaderIvPlusIcon.gone()
        }.setTitle(copies.setCopyByTag("BOOKER_LABEL_TRAVEL-DOCS"))
    }
    // The header is styled before this check, so a new companion still gets a titled section but
    // no document list.
    sharedViewModel.isNewCompanion.run {
        if (this) return
    }
    setUpTravelDocumentsRecycler()
}


private fun CompanionsFragment.setUpTravelDocumentsRecycler() { with(binding ?: return) {
    // Clicks on a row are passed on to the fragment's onTravelDocumentClicked.
    val travelDocumentsAdapter = TravelDocumentsAdapter(copies = copies) { travelDocument ->
        onTravelDocumentClicked(travelDocument)
    }
    companionFragmentRvTravelDocuments.adapter = travelDocumentsAdapter
    val travelDocuments = mutableListOf<TravelDocument>()
    // companionSelected may be null; then every value below is null and no row is added.
    with(sharedViewModel.companionSelected) {
        val passport = this?.passport
        val visa = this?.visa
        val redressNumber = this?.redressNumber
        val knownTravelerNumber = this?.knownTravelerNumber
        // A passport becomes a row only when isValidDocument reports it valid; the visa check
        // below works the same way.
        if (passport?.isValidDocument().orFalse()) {
            TravelDocument(
                documentNumber = passport?.documentNumber,
                issueCountry = passport?.issueCountry,
                birthCountry = passport?.birthCountry,
                expireDate = passport?.expireDate,
                key = null,
                type = TravelDocumentsType.PASSPORT
            ).run {
                travelDocuments.add(this)
            }
        }
        if (visa?.isValidDocument().orFalse()) {
            TravelDocument(
                documentNumber = visa?.documentNumber,
                issueCountry = visa?.issueCountry,
                birthCountry = visa?.birthCountry,
                expireDate = visa?.expireDate,
                key = null,
                type = TravelDocumentsType.VISA
            ).run {
                travelDocuments.add(this)
            }
        }
        // Redress and known traveler numbers only need to be non-null, and their rows carry just
        // the number.
        if (redressNumber != null) {
            TravelDocument(
                documentNumber = redressNumber, issueCountry = null, birthCountry = null, expireDate = null, key = null,
                type = TravelDocumentsType.REDRESS
            ).run {
                travelDocuments.add(this)
            }
        }
        if (knownTravelerNumber != null) {
            TravelDocument(
                documentNumber = knownTravelerNumber, issueCountry = null, birthCountry = null, expireDate = null, key = null,
                type = TravelDocumentsType.KNOWN_TRAVELER_NUMBER
            ).run {
                travelDocuments.add(this)
            }
        }
    }
    // Stored on the view model so setUpReadOnly decides visibility from the same list.
    companionsViewModel.travelDocuments = travelDocuments
    companionFragmentLlTravelDocuments.isVisible(travelDocuments.isNotEmpty())
    validateDocumentsLimit(travelDocuments)
    // Rows appear in a fixed order: passport, visa, redress, then known traveler number.
    travelDocumentsAdapter.submitList(travelDocuments)
} }

// Hides the add-document option once every document type is already present.
private fun CompanionsFragment.validateDocumentsLimit(travelDocuments: MutableList<TravelDocument>) {
    with(binding ?: return) {
        // Checking count >= 1 gives the same answer as any, so a repeated type does not change the
        // result.
        val hasPassport = travelDocuments.count { it.type == TravelDocumentsType.PASSPORT } >= 1
        val hasVisa = travelDocuments.count { it.type == TravelDocumentsType.VISA } >= 1
        val isTravelerNumber =
            travelDocuments.any { it.type == TravelDocumentsType.KNOWN_TRAVELER_NUMBER }
        val isRedress =
            travelDocuments.any { it.type == TravelDocumentsType.REDRESS }
        // Example: with a passport, a visa and a redress number but no known traveler number, this
        // is false, so the add option stays visible.
        val isLimit = hasPassport && hasVisa && isTravelerNumber && isRedress
        companionFragmentLlAddDocument?.isVisible(isLimit.not())
    } }
