/*
 * Builds the passport carousel from one person's saved travel documents, keeping three document
 * types. Documents already picked are marked, and taps are wired to fill or clear the form.
 */
package com.pellavan.app.search.presentation.addPassenger.utils.passport

import androidx.core.view.isVisible
import com.pellavan.app.components.travelDocumentsAutoComplete.adapter.AutocompleteDocumentsAdapter
import com.pellavan.app.components.travelDocumentsAutoComplete.adapter.AutocompleteDocumentsAdapterResources
import com.pellavan.app.components.travelDocumentsAutoComplete.model.TravelDocumentView
import com.pellavan.app.enumerations.presentation.TravelDocumentsType
import com.pellavan.app.search.presentation.addPassenger.AddPassengerFragment
import com.pellavan.app.search.presentation.addPassenger.utils.clearTravelDocuments
import com.pellavan.app.search.presentation.addPassenger.utils.isDocumentSelected
import com.pellavan.app.search.presentation.addPassenger.utils.onDocumentClicked
import com.pellavan.app.shared.companions.domain.entity.CompanionInfo

/**
 * The saved documents offered above the passport form (passport, known traveler and redress
 * numbers) of the companion picked, or of the passenger's own id (the account's "AccountInfo"), as
 * the visa carousel offers visas. A picked document fills its fields; the list hides when empty.
 */
internal fun AddPassengerFragment.showPassportCarousel(companionInfo: CompanionInfo? = null) {
    // A companion's id takes priority; without a companion, the selected passenger's id is used.
    val travelDocuments = addPassengerViewModel.getTravelDocuments(companionInfo?.id ?: selectedPassenger?.id.orEmpty())
    // Only these three types reach the carousel; any other saved document, such as a visa, is
    // dropped.
    val documentTypes = listOf(TravelDocumentsType.PASSPORT, TravelDocumentsType.KNOWN_TRAVELER_NUMBER, TravelDocumentsType.REDRESS)
    val documents = travelDocuments.filter { it.type in documentTypes }.map {
        // Each name and the birthdate fall back to the selected passenger field by field, so a
        // companion with a null first name shows the passenger's first name.
        TravelDocumentView(
            countryCode = it.issueCountry,
            documentNumber = it.documentNumber,
            expirationDate = it.expireDate,
            type = it.type,
            selected = isDocumentSelected(it),
            passengerFirstName = companionInfo?.firstName ?: selectedPassenger?.firstName.orEmpty(),
            passengerLastName = companionInfo?.lastName ?: selectedPassenger?.lastName.orEmpty(),
            passengerBirthdate = companionInfo?.dateOfBirth ?: selectedPassenger?.dateOfBirth.orEmpty()
        )
    }
    // Every call replaces the stored adapter with a new one; its remove action passes the removed
    // item's type to clearTravelDocuments.
    passportCarouselAdapter = AutocompleteDocumentsAdapter(
        AutocompleteDocumentsAdapterResources(
            onItemClicked = { onDocumentClicked(it) },
            onRemoveItemClicked = { clearTravelDocuments(type = it) }
        )
    ).apply { submitListWithChanges(documents) }
    with(binding.fragmentAddPassengerTravelDocuments.addPassengerTravelDocumentsIPassport) {
        // An empty list hides the carousel, but the adapter is still attached.
        addPassengerPassportFormRvAutocomplete.isVisible = documents.isNotEmpty()
        addPassengerPassportFormRvAutocomplete.adapter = passportCarouselAdapter
    }
}
