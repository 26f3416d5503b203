/*
 * Sets up the visa section of the add-passenger travel-documents form as extension functions on
 * AddPassengerFragment, all working on the same visa form binding. The copy setup fills labels and
 * hints from tagged copies, and a visibility check shows or hides the whole section. The carousel
 * functions load the travel documents of a companion, or of the selected passenger, and keep only
 * visas. They feed those visas to an autocomplete list whose callbacks hand clicks back to the
 * shared document helpers. Separate helpers reset the visa error flags and switch the number and
 * expiration fields between blocked and enabled.
 */
package com.pellavan.app.search.presentation.addPassenger.utils.visa

import androidx.core.view.isVisible

import com.pellavan.app.androidExtensions.view.blockedFieldActionTiet
import com.pellavan.app.androidExtensions.view.blockedFieldActionTil
import com.pellavan.app.androidExtensions.view.enabledFieldActionTiet
import com.pellavan.app.androidExtensions.view.enabledFieldWithoutIcon
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.components.travelDocumentsAutoComplete.adapter.AutocompleteDocumentsAdapter
import com.pellavan.app.components.travelDocumentsAutoComplete.adapter.AutocompleteDocumentsAdapterResources
import com.pellavan.app.components.travelDocumentsAutoComplete.model.TravelDocumentView
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.TravelDocumentsType
import com.pellavan.app.search.presentation.addPassenger.AddPassengerFragment
import com.pellavan.app.search.presentation.addPassenger.setErrorInVisaExpirationDate
import com.pellavan.app.search.presentation.addPassenger.setErrorInVisaNumber
import com.pellavan.app.search.presentation.addPassenger.utils.clearTravelDocuments
import com.pellavan.app.search.presentation.addPassenger.utils.isDocumentSelected
import com.pellavan.app.search.presentation.addPassenger.utils.onDocumentClicked
import com.pellavan.app.shared.companions.domain.entity.CompanionInfo
import com.pellavan.app.travel_documents.domain.entity.TravelDocument

/**
 * Each visible visa label, the number hint and the expiration hint and placeholder get their text
 * from the copies lookup by tag.
 */
internal fun AddPassengerFragment.setUpVisaCopies() {
    with(binding.fragmentAddPassengerTravelDocuments.addPassengerTravelDocumentsIVisa) {
        addPassengerVisaFormTvVisaLabel.text = copies.setCopyByTag("GLOBAL_LABEL_VISA")
        addPassengerVisaFormTvPrintedVisaImageTitle.text =
            copies.setCopyByTag("BOOKER_LABEL_PRINTED-VISA")
        addPassengerVisaFormTvVisaImageTitle.text = copies.setCopyByTag("BOOKER_LABEL_CARD-VISA")
        addPassengerVisaFormTilVisaNumber.hint = copies.setCopyByTag("GLOBAL_LABEL_VISA-NUMBER")
        // The expiration hint reuses the passport expiration label, and its placeholder the passport's date order.
        addPassengerVisaFormTilExpirationDate.hint =
            copies.setCopyByTag("GLOBAL_LABEL_PASSPORT-EXPIRATION")
        addPassengerVisaFormTilExpirationDate.placeholderText = copies.setCopyByTag("GLOBAL_LABEL_DATE-PLACEHOLDER")
    }
}

internal fun AddPassengerFragment.setVisaFormVisibility(
    passportCountryCode: String? = null,
    hideVisaForm: Boolean = false
) {
    with(binding.fragmentAddPassengerTravelDocuments.addPassengerTravelDocumentsIVisa) {
        // The match is exact and case-sensitive: a passport code of "US", or hideVisaForm set to
        // true, hides the section. A null code with the default false shows it, so a call with no
        // arguments always makes the form visible.
        if (passportCountryCode == "US" || hideVisaForm) {
            root.gone()
        } else {
            root.visible()
        }
    }
}

/**
 * A given companion takes priority, and its id selects the documents; otherwise the id of the
 * currently selected passenger is used.
 */
internal fun AddPassengerFragment.validateVisaCarousel(companionInfo: CompanionInfo? = null) {
    val travelDocuments = if (companionInfo != null) {
        addPassengerViewModel.getTravelDocuments(companionInfo.id)
    } else {
        // With no selected passenger, the lookup gets an empty id.
        addPassengerViewModel.getTravelDocuments(selectedPassenger?.id.orEmpty())
    }

    setUpVisaAdapter(travelDocuments, companionInfo)
}

/**
 * A new adapter is built and attached on every call, replacing any earlier one along with its
 * list.
 */
private fun AddPassengerFragment.setUpVisaAdapter(
    travelDocuments: List<TravelDocument>,
    companionInfo: CompanionInfo?
) {
    val visaAdapter = AutocompleteDocumentsAdapter(
        AutocompleteDocumentsAdapterResources(
            onItemClicked = { onDocumentClicked(it) },
            onRemoveItemClicked = {
                clearTravelDocuments(type = it)
            }
        )
    )

    // Only documents of type VISA are kept. For example, a passenger holding one passport and two
    // visas yields two entries.
    val filteredDocuments = travelDocuments
        .filter { it.type == TravelDocumentsType.VISA }
        .map {
            // Each name and birth date comes from the companion when one is given, otherwise from
            // the view model's current form values.
            val firstName = companionInfo?.firstName ?: addPassengerViewModel.firstName
            val lastName = companionInfo?.lastName ?: addPassengerViewModel.lastName
            val birthday = companionInfo?.dateOfBirth ?: addPassengerViewModel.birthday
            // Empty values fall back to the currently selected passenger
            TravelDocumentView(
                countryCode = it.issueCountry,
                documentNumber = it.documentNumber,
                expirationDate = it.expireDate,
                type = it.type,
                selected = isDocumentSelected(it),
                passengerFirstName = firstName.ifEmpty { selectedPassenger?.firstName.orEmpty() },
                passengerLastName = lastName.ifEmpty { selectedPassenger?.lastName.orEmpty() },
                passengerBirthdate = birthday.ifEmpty { selectedPassenger?.dateOfBirth.orEmpty() }
            )
        }

    // The filtered visas go to the adapter before it is attached below.
    visaAdapter.submitListWithChanges(filteredDocuments)

    with(binding.fragmentAddPassengerTravelDocuments.addPassengerTravelDocumentsIVisa) {
        // With no visas, the list is hidden rather than shown empty.
        addPassengerVisaFormRvAutocomplete.isVisible = filteredDocuments.isNotEmpty()
        addPassengerVisaFormRvAutocomplete.adapter = visaAdapter
    }
}

/**
 * Passes true to both the visa number and visa expiration error setters. It needs no fragment
 * receiver, so it can be called outside the fragment.
 */
internal fun resetVisaErrorVariables() {
    setErrorInVisaNumber(true)
    setErrorInVisaExpirationDate(true)
}

/**
 * Blocks both the inner edit text and its surrounding layout for the visa number and the
 * expiration date.
 */
internal fun AddPassengerFragment.blockVisaFields() {
    with(binding.fragmentAddPassengerTravelDocuments.addPassengerTravelDocumentsIVisa) {
        addPassengerVisaFormTietVisaNumber.blockedFieldActionTiet()
        addPassengerVisaFormTilVisaNumber.blockedFieldActionTil()
        addPassengerVisaFormTietExpirationDate.blockedFieldActionTiet()
        addPassengerVisaFormTilExpirationDate.blockedFieldActionTil()
    }
}

/**
 * Reverses blockVisaFields, but the layouts use the variant without an icon.
 */
internal fun AddPassengerFragment.enableVisaFields() {
    with(binding.fragmentAddPassengerTravelDocuments.addPassengerTravelDocumentsIVisa) {
        addPassengerVisaFormTietVisaNumber.enabledFieldActionTiet()
        addPassengerVisaFormTilVisaNumber.enabledFieldWithoutIcon()
        addPassengerVisaFormTietExpirationDate.enabledFieldActionTiet()
        addPassengerVisaFormTilExpirationDate.enabledFieldWithoutIcon()
    }
}
