/*
 * Sets up the visa screen of VisaFragment through extension functions. setUpView styles the
 * container as a full-screen bottom sheet, loads localized copy, fills the fields from the
 * document in the shared view model, sets up the delete option and then sets the confirm button
 * state. Each loaded value goes into visaViewModel as both a current and an old value. Every step
 * goes through the nullable binding, so nothing changes when binding is null.
 */
package com.pellavan.app.profile.presentation.travelDocuments.visa.utils

import com.pellavan.app.androidExtensions.view.blockedFieldActionTil
import com.pellavan.app.androidExtensions.view.blockedFieldActionTiet
import com.pellavan.app.androidExtensions.view.enabledFieldActionTiet
import com.pellavan.app.androidExtensions.view.enabledFieldWithoutIcon
import com.pellavan.app.androidExtensions.view.setFullScreen
import com.pellavan.app.androidExtensions.view.setUpBottomSheet
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.toFormattedDate
import com.pellavan.app.profile.presentation.common.extensions.setUpDeleteOption
import com.pellavan.app.profile.presentation.travelDocuments.visa.VisaFragment

fun VisaFragment.setUpView() {
    setUpFullScreen()
    setUpCopies()
    setUpReadOnly()

    fillVisaData()
    setUpDeleteOption()
    updateButtonStatus()
}

private fun VisaFragment.fillVisaData() {
    binding?.run {
        val documentSelected = sharedViewModel.documentSelected
        // With no selected document, the fields and view model values are left as they are.
        documentSelected?.let { document ->
            visaViewModel.apply {
                val initialVisaNumber = document.documentNumber.orEmpty()
                visaNumber = initialVisaNumber
                // The current and old numbers start from the same loaded value, and a missing
                // number becomes an empty string.
                oldVisaNumber = initialVisaNumber

                fragmentVisaTietVisaNumber.setText(initialVisaNumber)

                // Server date is converted to the display format, then to the short card format
                val currentExpireDate = document.expireDate?.let {
                    it.toFormattedDate(expireDateServerFormat, expireDateFormat)
                }.orEmpty()
                // The short form comes from the display string, not from the server date, so the
                // two conversions are chained.
                val formattedShortDate = currentExpireDate.toFormattedDate(
                    expireDateFormat, shortExpireDateFormat
                )

                expireDate = currentExpireDate
                oldExpireDate = currentExpireDate

                fragmentVisaTietExpirationDate.setText(currentExpireDate)
                // Only the card gets the short form; the text field and the view model keep the
                // display form.
                cardExpirationDate = formattedShortDate
            }
        }
    }
}

private fun VisaFragment.setUpCopies() {
    binding?.run {
        cardVisaLabel = copies.setCopyByTag("GLOBAL_LABEL_VISA")
        printedVisaSubtitle = copies.setCopyByTag("BOOKER_LABEL_PRINTED-VISA")
        printedVisaDescription = copies.setCopyByTag("BOOKER_LABEL_PRINTED-VISA-INFO")
        regularVisaSubtitle = copies.setCopyByTag("BOOKER_LABEL_CARD-VISA")
        regularVisaDescription = copies.setCopyByTag("BOOKER_LABEL_CARD-VISA-INFO")

        fragmentVisaTilVisaNumber.hint = copies.setCopyByTag("GLOBAL_LABEL_VISA-NUMBER")
        fragmentVisaTilExpirationDate.hint = copies.setCopyByTag("GLOBAL_LABEL_PASSPORT-EXPIRATION")
        buttonText = copies.setCopyByTag("GLOBAL_ACTION_SAVE")
    }
}

private fun VisaFragment.setUpFullScreen() {
    binding?.run {
        setUpBottomSheet(fragmentVisaLlMainContainer)
        fragmentVisaFlSubContainer.setFullScreen()
    }
}

fun VisaFragment.updateButtonStatus() {
    // Companion documents opened from the companion screen cannot be saved
    val isFromCompanion = sharedViewModel.hasCompanionCustomerNumber
            && sharedViewModel.fromCompanionFragment
    binding?.run {
        // The button is enabled only when the view model allows it and the companion case does not
        // hold. For example, with a companion customer number but fromCompanionFragment false, the
        // button follows enableButton alone.
        fragmentVisaBtnConfirm.isEnabled = visaViewModel.enableButton && !isFromCompanion
    }
}

/**
 * Applies the blocked style to each visa layout and its text input; enableFields applies the
 * icon-less enabled style to the same four views.
 */
fun VisaFragment.disableFields() {
    binding?.run {
        fragmentVisaTilVisaNumber.blockedFieldActionTil()
        fragmentVisaTietVisaNumber.blockedFieldActionTiet()
        fragmentVisaTilExpirationDate.blockedFieldActionTil()
        fragmentVisaTietExpirationDate.blockedFieldActionTiet()
    }
}

fun VisaFragment.enableFields() {
    binding?.run {
        fragmentVisaTilVisaNumber.enabledFieldWithoutIcon()
        fragmentVisaTietVisaNumber.enabledFieldActionTiet()
        fragmentVisaTilExpirationDate.enabledFieldWithoutIcon()
        fragmentVisaTietExpirationDate.enabledFieldActionTiet()
    }
}

private fun VisaFragment.setUpDeleteOption() {
    // Unlike the button check, any companion customer number hides the delete option, whatever
    // screen the document was opened from. A null selection hides it too.
    val isContentVisible = sharedViewModel.documentSelected != null
            && !sharedViewModel.hasCompanionCustomerNumber
    val labelText = copies.setCopyByTag("APP_ACTION_DELETE-DOCUMENT")

    binding?.fragmentVisaPoDelete?.setUpDeleteOption(
        isContentVisible, labelText, this::onDeleteClicked
    )
}
