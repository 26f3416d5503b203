/*
 * Switches the companion form between a read-only view and edit mode by driving
 * companionsViewModel's read-only flag, the save button's label and state, and which sections are
 * visible. The two functions undo each other's view changes.
 */
package com.pellavan.app.profile.presentation.companions.utils

import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.profile.presentation.companions.CompanionsFragment

fun CompanionsFragment.setUpReadOnly() {
    // A new companion has nothing to show read-only, so the function stops before touching the
    // view model or any view.
    sharedViewModel.isNewCompanion.run {
        if (this) return
    }
    companionsViewModel.setReadOnly(true)
    binding?.apply {
        companionsFragmentMbSave.apply {
            isEnabled = true
            text = copies.setCopyByTag("GLOBAL_ACTION_EDIT")
        }
        companionsFragmentTvCancel.gone()
        companionsViewModel.travelDocuments.let {
            // The documents section shows only when the list stored by the travel documents setup
            // is non-empty.
            companionFragmentLlTravelDocuments.isVisible(it.isNotEmpty())
        }
        companionFragmentLlAddDocument.visible()
    }
    disableFields()
}

fun CompanionsFragment.setEditMode() {
    companionsViewModel.setReadOnly(false)
    binding?.apply {
        companionsFragmentMbSave.apply {
            // Save starts disabled when editing begins.
            isEnabled = false
            text = copies.setCopyByTag("GLOBAL_ACTION_SAVE")
        }
        companionsFragmentTvCancel.visible()
        companionFragmentLlTravelDocuments.gone()
        companionFragmentLlAddDocument.gone()
    }
    enableFields()
}
