/*
 * Extension functions on CompanionsFragment that connect its buttons and list callbacks to
 * view-model calls and navigation. The save button picks an action from the read-only state and
 * the selected companion. Document clicks first store the chosen document and flags in
 * sharedViewModel, then navigate, so the next screen gets its input from there. Add, update and
 * delete each start a companionsViewModel call and observe the result with viewLifecycleOwner,
 * passing each result to a matching status handler.
 */
package com.pellavan.app.profile.presentation.companions.utils

import android.widget.AdapterView
import com.pellavan.app.androidExtensions.view.getSelectedItem
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.enumerations.presentation.TravelDocumentsType
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.profile.R
import com.pellavan.app.profile.presentation.companions.CompanionsFragment
import com.pellavan.app.profile.presentation.companions.CompanionsFragmentDirections
import com.pellavan.app.travel_documents.domain.entity.TravelDocument

fun CompanionsFragment.setUpActions() {
    // If binding is null, no listeners are set.
    binding?.apply {
        companionsFragmentMbSave.setOnSafeClickListener {
            when {
                // The read-only check comes first, so while read-only the save button only
                // switches to edit mode. In edit mode, a null companionSelected means adding a new
                // companion and any other value means updating it.
                companionsViewModel.isReadOnly -> setEditMode()
                sharedViewModel.companionSelected == null -> addCompanionClickListener()
                else -> updateCompanionClickListener()
            }
        }

        companionFragmentFabEditAvatar.setOnSafeClickListener {
            navigateToDestination(
                CompanionsFragmentDirections.actionCompanionsFragmentToChangeAvatarFragment(true,companionsViewModel.nameInitials)
            )
        }
        // Cancel returns to read-only, then reruns the nationality and companion-info setup.
        companionsFragmentTvCancel.setOnSafeClickListener {
            setUpReadOnly()
            initNationality()
            setUpCompanionInfo()
        }

        companionFragmentLlAddDocument.setOnSafeClickListener {
            onAddTravelDocumentsClicked()
        }

        companionFragmentIDeleteCompanion.root.setOnSafeClickListener {
            deleteCompanionClickListener()
        }
    }
}

/**
 * The adapter arguments are ignored. The selection is read back from the gender view as a String,
 * and setGenderByName is skipped when binding or the selection is null.
 */
fun CompanionsFragment.genderOnItemClickListener(): AdapterView.OnItemClickListener =
    AdapterView.OnItemClickListener { _, _, _, _ ->
        binding?.companionsFragmentActvGender?.getSelectedItem<String>()
            ?.let { setGenderByName(it) }
    }


fun CompanionsFragment.onTravelDocumentClicked(document: TravelDocument) {
    sharedViewModel.documentSelected = document
    // KNOWN_TRAVELER_NUMBER and REDRESS open the same screen, and isKtn tells them apart. Any
    // other type gives null, so the document is stored but no navigation happens.
    val navigationDestination: Int? = when (document.type) {
        TravelDocumentsType.VISA -> R.id.action_companionsFragment_to_visaFragment
        TravelDocumentsType.PASSPORT -> R.id.action_companionsFragment_to_addManuallyPassportFragment
        TravelDocumentsType.KNOWN_TRAVELER_NUMBER -> {
            sharedViewModel.isKtn = true
            R.id.action_companionsFragment_to_documentNumberFragment
        }

        TravelDocumentsType.REDRESS -> {
            sharedViewModel.isKtn = false
            R.id.action_companionsFragment_to_documentNumberFragment
        }

        else -> null
    }

    if (navigationDestination != null) {
        navigateToDestination(navigationDestination)
    }
}

fun CompanionsFragment.onAddTravelDocumentsClicked() {
    sharedViewModel.travelDocuments = companionsViewModel.travelDocuments
    // The current document list is copied and documentSelected is cleared, so an earlier clicked
    // document is not carried into adding a new one.
    sharedViewModel.documentSelected = null
    navigateToDestination(R.id.action_companionsFragment_to_documentOptionsFragment)
}

fun CompanionsFragment.deleteCompanionClickListener() {
    // With no selected companion, nothing is deleted or observed.
    sharedViewModel.companionSelected?.let {
        companionsViewModel.executeDeleteCompanions(it.id).observe(viewLifecycleOwner) { result ->
            getDeleteCompanionStatusObserver(result)
        }
    }
}

private fun CompanionsFragment.addCompanionClickListener() {
    companionsViewModel.addCompanion().observe(viewLifecycleOwner) { result ->
        getAddCompanionStatusObserver(result)
    }
}

private fun CompanionsFragment.updateCompanionClickListener() {
    // As with delete, nothing happens when no companion is selected.
    sharedViewModel.companionSelected?.let {
        companionsViewModel.updateCompanion(it).observe(viewLifecycleOwner) { result ->
            getUpdateCompanionStatusObserver(result)
        }
    }
}
