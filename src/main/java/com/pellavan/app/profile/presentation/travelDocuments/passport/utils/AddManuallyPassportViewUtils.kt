/*
 * Extension functions that set up and drive the manual passport entry sheet on
 * AddManuallyPassportFragment. setUpView runs the setup steps in a fixed order: screen layout,
 * copy texts, actions and listeners, field values from the selected document, read-only state and
 * the delete option, then the save button state. The shared view model supplies the selected
 * document and the companion flags. Both the save button and the delete option read those flags.
 * On success, an event is posted back to the shared view model and the sheet is dismissed.
 */
package com.pellavan.app.profile.presentation.travelDocuments.passport.utils

import com.pellavan.app.androidExtensions.view.blockedFieldActionActv
import com.pellavan.app.androidExtensions.view.blockedFieldActionTiet
import com.pellavan.app.androidExtensions.view.blockedFieldActionTil
import com.pellavan.app.androidExtensions.view.enabledFieldActionTiet
import com.pellavan.app.androidExtensions.view.enabledFieldWithoutIcon
import com.pellavan.app.androidExtensions.view.setFullScreen
import com.pellavan.app.androidExtensions.view.setUpBottomSheet
import com.pellavan.app.base.tools.liveData.SingleEvent
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.toFormattedDate
import com.pellavan.app.profile.presentation.common.extensions.setUpDeleteOption
import com.pellavan.app.profile.presentation.travelDocuments.passport.AddManuallyPassportFragment

/**
 * updateButtonStatus runs last, so the button state is computed only after fields, read-only state
 * and the delete option are set.
 */
internal fun AddManuallyPassportFragment.setUpView() {
    setUpFullScreen()
    setUpCopies()
    setUpActions()
    setUpListeners()
    fillPassportData()
    setUpReadOnly()
    setUpDeleteOption()
    updateButtonStatus()
}

private fun AddManuallyPassportFragment.fillPassportData() {
    // With no binding, or no selected document, nothing is filled and the fields keep their
    // current contents.
    binding?.run {
        sharedViewModel.documentSelected?.let { document ->
            addManuallyPassportViewModel.run {
                // Each value is stored twice, as current and old, so the view model holds the
                // document's original values alongside any later edits.
                issueCountry = document.issueCountry.orEmpty()
                oldIssueCountry = issueCountry
                passportNumber = document.documentNumber.orEmpty()
                oldPassportNumber = passportNumber
                addManuallyPassportFragmentTietPassportNumber.setText(passportNumber)
                // The server date is converted to the display format. A null expireDate gives null
                // here, which becomes an empty string on the next line.
                val passportExpireDate = document.expireDate?.toFormattedDate(
                    expireDateServerFormat,
                    expireDateFormat
                )
                val internalExpirationDate = passportExpireDate.orEmpty()
                // The short form is derived from the display string, not the server value. With no
                // date, it is derived from an empty string.
                val shortExpireDate = internalExpirationDate.toFormattedDate(
                    expireDateFormat,
                    shortExpireDateFormat
                )
                expireDate = internalExpirationDate
                oldExpireDate = internalExpirationDate
                addManuallyPassportFragmentTietExpirationDate.setText(internalExpirationDate)
                // expireDate keeps the full display form shown in the field, while expirationDate
                // keeps the short form.
                expirationDate = shortExpireDate
            }
        }
    }
}

private fun AddManuallyPassportFragment.setUpCopies() {
    binding?.run {
        // passportLabel and buttonText are stored on the fragment instead of being set on a view
        // here.
        passportLabel = copies.setCopyByTag("GLOBAL_LABEL_PASSPORT")
        addManuallyPassportFragmentTilIssueCountry.hint = copies.setCopyByTag("GLOBAL_LABEL_PASSPORT-ISSUE")
        addManuallyPassportFragmentTilPassportNumber.hint = copies.setCopyByTag("GLOBAL_LABEL_PASSPORT-NUMBER")
        addManuallyPassportFragmentTilExpirationDate.hint = copies.setCopyByTag("GLOBAL_LABEL_PASSPORT-EXPIRATION")
        buttonText = copies.setCopyByTag("GLOBAL_ACTION_SAVE")
    }
}

internal fun AddManuallyPassportFragment.updateButtonStatus() {
    // Companion documents opened from the companion screen can't be saved
    val hasCompanionCustomerNumber = sharedViewModel.hasCompanionCustomerNumber && sharedViewModel.fromCompanionFragment
    binding?.addManuallyPassportFragmentBtnConfirm?.apply {
        // For example, enableButton true with a companion number but not opened from the companion
        // screen gives an enabled button.
        isEnabled = addManuallyPassportViewModel.enableButton && !hasCompanionCustomerNumber
    }
}

internal fun AddManuallyPassportFragment.closeFragmentOnSuccess() {
    // The event is posted before dismissing, so observers of the shared view model learn that the
    // document list changed.
    sharedViewModel.addedOrRemovedDocument.postValue(SingleEvent(true))
    dismiss()
}

internal fun AddManuallyPassportFragment.disableFields() {
    binding?.run {
        addManuallyPassportFragmentTilPassportNumber.blockedFieldActionTil()
        addManuallyPassportFragmentTietPassportNumber.blockedFieldActionTiet()
        addManuallyPassportFragmentTilIssueCountry.blockedFieldActionTil()
        addManuallyPassportFragmentActvIssueCountry.blockedFieldActionActv()
        addManuallyPassportFragmentTilExpirationDate.blockedFieldActionTil()
        addManuallyPassportFragmentTietExpirationDate.blockedFieldActionTiet()
    }
}

/**
 * Unlike disableFields, this leaves the issue country fields in their blocked state.
 */
internal fun AddManuallyPassportFragment.enableFields() {
    binding?.run {
        addManuallyPassportFragmentTilPassportNumber.enabledFieldWithoutIcon()
        addManuallyPassportFragmentTietPassportNumber.enabledFieldActionTiet()
        addManuallyPassportFragmentTilExpirationDate.enabledFieldWithoutIcon()
        addManuallyPassportFragmentTietExpirationDate.enabledFieldActionTiet()
    }
}

internal fun AddManuallyPassportFragment.setUpFullScreen() {
    binding?.run {
        setUpBottomSheet(addManuallyPassportFragmentLlMainContainer)
        addManuallyPassportFragmentFlSubContainer.setFullScreen()
    }
}

private fun AddManuallyPassportFragment.setUpDeleteOption() {
    // Delete needs an existing document and no companion number. Unlike the save button, it
    // ignores fromCompanionFragment.
    val enableDelete = sharedViewModel.documentSelected != null && !sharedViewModel.hasCompanionCustomerNumber
    val text = copies.setCopyByTag("APP_ACTION_DELETE-DOCUMENT")

    binding?.addManuallyPassportFragmentPoDelete?.setUpDeleteOption(
        enableDelete = enableDelete,
        text = text,
        onDeleteClick = this::onDeleteClicked
    )
}
