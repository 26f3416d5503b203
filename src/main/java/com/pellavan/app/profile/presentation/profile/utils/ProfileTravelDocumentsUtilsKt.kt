/*
 * Fills the profile's travel documents section from the view model's stored response, switching
 * between an empty-state card and the document list. When the list is non-empty, the add-document
 * action is enabled or disabled by comparing saved counts with the view model's limits. Row clicks
 * store the chosen document in the shared view model and then navigate to the edit screen for its
 * type.
 */
package com.pellavan.app.profile.presentation.profile.utils

import com.pellavan.app.androidExtensions.view.setDisabledAddAction
import com.pellavan.app.androidExtensions.view.setEnabledAddAction
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.enumerations.presentation.TravelDocumentsType
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.profile.databinding.ProfileFragmentBinding
import com.pellavan.app.profile.presentation.adapter.travel_documents.TravelDocumentsAdapter
import com.pellavan.app.profile.presentation.profile.ProfileFragment
import com.pellavan.app.travel_documents.domain.entity.TravelDocument

fun ProfileFragment.setUpTravelDocumentsView() {
    // A null document list is treated as empty, so the empty-state card is shown.
    val travelDocuments = profileViewModel.getTravelDocumentsResponse.travelDocuments.orEmpty()
    val adapter = TravelDocumentsAdapter(copies) { document ->
        onTravelDocumentRowClick(document)
    }
    binding?.let {
        it.profileFragmentRvTravelDocuments.adapter = adapter
        // The list is submitted even when empty, so the adapter always shows the current response.
        adapter.submitList(travelDocuments)

        if (travelDocuments.isEmpty()) {
            // Only the non-empty path runs verifyTravelDocumentsFullList, so this path leaves the
            // add action's state as it was.
            setUpEmptyTravelDocuments(it)
        } else {
            setUpTravelDocuments(travelDocuments)
        }

    }
}

private fun ProfileFragment.setUpTravelDocuments(travelDocuments: List<TravelDocument>) {
    binding?.let { binding ->
        verifyTravelDocumentsFullList(
            binding,
            travelDocuments,
            profileViewModel.savedPassportsLimit,
            profileViewModel.savedVisasLimit
        )
        binding.profileFragmentITravelDocumentsHeader.travelDocumentsHeaderIvIcon.setImageResource(com.pellavan.app.profile.R.drawable.ic_person_24)
        binding.profileFragmentMcvTravelDocuments.gone()
        binding.profileFragmentLlTravelDocuments.visible()
    }
}

private fun ProfileFragment.onTravelDocumentRowClick(document: TravelDocument) {
    // The selection is stored before navigating so the destination screen can read it from the
    // shared view model.
    sharedViewModel.setDocumentSelected(document)
    val actionResId = when (document.type) {
        TravelDocumentsType.VISA -> com.pellavan.app.profile.R.id.action_profileFragment_to_visaFragment
        TravelDocumentsType.PASSPORT -> com.pellavan.app.profile.R.id.action_profileFragment_to_addManuallyPassportFragment
        // Known traveler number and redress open the same screen; isKtn tells that screen which of
        // the two it is handling.
        TravelDocumentsType.KNOWN_TRAVELER_NUMBER -> {
            sharedViewModel.isKtn = true
            com.pellavan.app.profile.R.id.action_profileFragment_to_documentNumberFragment
        }
        TravelDocumentsType.REDRESS -> {
            sharedViewModel.isKtn = false
            com.pellavan.app.profile.R.id.action_profileFragment_to_documentNumberFragment
        }
        else -> null
    }
    // Any other document type maps to null, so the click only records the selection and does not
    // navigate.
    actionResId?.let { navigateToDestination(it) }
}

private fun setUpEmptyTravelDocuments(binding: ProfileFragmentBinding) {
    binding.profileFragmentMcvTravelDocuments.visible()
    binding.profileFragmentLlTravelDocuments.gone()
    binding.profileFragmentIDocumentsNotFound.infoNotFoundIvSection.setImageResource(com.pellavan.app.profile.R.drawable.ic_passport_gray_opacity)
}

private fun verifyTravelDocumentsFullList(binding: ProfileFragmentBinding, travelDocuments: List<TravelDocument>, savedPassportsLimit: Int, savedVisasLimit: Int) {
    // A limit of zero or less counts as full even with no documents of that type.
    val isPassportsFull = travelDocuments.filter { it.type == TravelDocumentsType.PASSPORT }.size >= savedPassportsLimit
    val isVisasFull = travelDocuments.filter { it.type == TravelDocumentsType.VISA }.size >= savedVisasLimit
    val hasTsa = travelDocuments.any { it.type == TravelDocumentsType.KNOWN_TRAVELER_NUMBER }
    val hasRedress = travelDocuments.any { it.type == TravelDocumentsType.REDRESS }

    // Disabling needs all four conditions: with limits of 2 passports and 1 visa, a list of 2
    // passports, 1 visa and a known traveler number but no redress still leaves the action
    // enabled.
    if (isPassportsFull && isVisasFull && hasTsa && hasRedress) binding.profileFragmentIvAddDocument.setDisabledAddAction()
    else binding.profileFragmentIvAddDocument.setEnabledAddAction()

}
