/*
 * Extension functions on CompanionsFragment fill the companion edit screen from the shared view
 * model's selected companion and from CMS copy and message tags. setUpView is the entry point and
 * runs every step in a fixed order, ending with the save button state. setUpCompanionInfo writes
 * each field twice into companionsViewModel, once as the current input and once as an "old" value,
 * giving a baseline for later edits. updateName, setUpAvatar and updateSaveButtonStatus are public
 * and read only current view model state, so calling them again refreshes the header, image and
 * button.
 */
package com.pellavan.app.profile.presentation.companions.utils

import com.pellavan.app.androidExtensions.setBackgroundColorRes
import com.pellavan.app.androidExtensions.setUpStroke
import com.pellavan.app.androidExtensions.view.setWhiteStyle
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.invisible
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.contentful.presentation.extension.setMessageTitleByTag
import com.pellavan.app.enumerations.presentation.GenderType
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.navigation.extension.setNavigationOnBackPressed
import com.pellavan.app.profile.presentation.common.extensions.setUpDeleteOption
import com.pellavan.app.profile.presentation.companions.CompanionsFragment
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.binding_adapter.loadImageFromUrl

fun CompanionsFragment.setUpView() {
    setUpCopies()
    // The delete option gets true only when the companion already exists, that is, when it is not
    // new.
    binding?.companionFragmentIDeleteCompanion?.setUpDeleteOption(!sharedViewModel.isNewCompanion)
    setUpCompanionInfo()
    setUpGenderField()
    setUpTravelDocuments()
    setUpReadOnly()
    setUpToolbar()
    setUpVivaFanView()
    processCustomerNumber()
    // This runs last so the button reflects inputs and the customer number check already applied
    // above.
    updateSaveButtonStatus()
}

/**
 * Uses invisible rather than gone, so the add-document row keeps its layout space. No branch here
 * makes it visible again.
 */
private fun CompanionsFragment.processCustomerNumber() {
    binding?.run {
        if (sharedViewModel.hasCompanionCustomerNumber) {
            companionFragmentLlAddDocument.invisible()
        }
    }
}

private fun CompanionsFragment.setUpVivaFanView() {
    binding?.run {
        companionFragmentIVivaFanAlert.apply {
            genericAlertWithTitleMcvMainContainer.setBackgroundColorRes(R.color.banana_mania)
            genericAlertWithTitleIvTitleIcon.setImageResource(R.drawable.ic_warning)
        }

        // Only the Viva fan case adds the avatar stroke. The else branch hides the alert but
        // leaves any existing stroke in place.
        if (sharedViewModel.isCompanionVivaFan) {
            companionFragmentMcvAvatar.setUpStroke(
                color = R.color.cornflower_blue,
                strokeWidth = R.dimen.dimen_size_03
            )
            companionFragmentIVivaFanAlert.root.visible()
        } else {
            companionFragmentIVivaFanAlert.root.gone()
        }
    }
}

fun CompanionsFragment.setUpCompanionInfo() {
    sharedViewModel.companionSelected?.let {
        companionsViewModel.apply {
            newAvatar = it.avatarId
            oldAvatar = it.avatarId
            companionNameInput.value = it.firstName
            oldCompanionName = it.firstName
            companionLastNameInput.value = it.lastName
            oldCompanionLastName = it.lastName
            genderLiveData.value = it.gender
            // Genders other than the three listed, and null, give null, so setText is skipped and
            // the field keeps whatever text it had. Passing false to setText stops the dropdown
            // from filtering on the new text.
            when(it.gender) {
                GenderType.FEMALE -> {
                    copies.setCopyByTag("GLOBAL_LABEL_GENDER_FEMALE")
                }
                GenderType.MALE -> {
                    copies.setCopyByTag("GLOBAL_LABEL_GENDER_MALE")
                }
                GenderType.XX -> {
                    copies.setCopyByTag("GLOBAL_LABEL_GENDER_XX")
                }
                else -> {
                    null
                }
            }?.let { selectedGender ->
                binding?.companionsFragmentActvGender?.setText(selectedGender, false)
            }
            // The baseline falls back to UNKNOWN for a null gender, while genderLiveData above
            // keeps the null.
            oldGender = it.gender ?: GenderType.UNKNOWN
            // The stored date is parsed as yyyy-MM-dd and shown in birthdayFormat. A missing date,
            // or one that fails either step, becomes an empty string for both the input and its
            // baseline.
            val companionDateOfBirth = it.dateOfBirth?.toDateFormat("yyyy-MM-dd")?.toStringFormat(birthdayFormat) ?: ""
            companionBirthdayInput.value = companionDateOfBirth
            oldCompanionBirthday = companionDateOfBirth
            val companionCustomerNumber = it.customerNumber ?: ""
            companionCustomerNumberInput.value = companionCustomerNumber
            oldCompanionCustomerNumber = companionCustomerNumber
            companionTitle = it.title
        }
        // This runs after the names are set, so the header shows the loaded values.
        updateName()
        documentSummaryUtils.setUpDocumentsSummary(it)
    }
    // This sits outside the let, so a new companion with nothing selected still gets the
    // placeholder avatar.
    setUpAvatar()
}

/** The chosen avatar from the CMS images; before a pick, the profile's plain green. */
fun CompanionsFragment.setUpAvatar() {
    // The URL is null when the tag, the media list or a title equal to newAvatar is missing.
    val url = avatars.find { it.tag == "AVATARES_IMAGES" }?.media?.find { it.title == companionsViewModel.newAvatar }?.url
    binding?.companionFragmentIvAvatar?.apply {
        loadImageFromUrl(url)
        // An empty or null URL clears the drawable so a previous image doesn't stay. The green
        // fill is then set, and 0 removes it once a real image is shown.
        if (url.isNullOrEmpty()) setImageDrawable(null)
        setBackgroundResource(if (url.isNullOrEmpty()) R.color.kaitoke_green else 0)
    }
}

private fun CompanionsFragment.setUpToolbar() {
    (binding?.companionsFragmentMtb?.root as? com.google.android.material.appbar.MaterialToolbar)?.run {
        setWhiteStyle()
        setNavigationOnBackPressed(this@setUpToolbar)
    }
}

private fun CompanionsFragment.setUpCopies() {
    binding?.apply {
        companionsFragmentTilName.hint = copies.setCopyByTag("GLOBAL_LABEL_NAMES")
        companionsFragmentTilLastname.hint = copies.setCopyByTag("GLOBAL_LABEL_LASTNAMES")
        companionsFragmentTilGender.hint = copies.setCopyByTag("GLOBAL_LABEL_GENDER-PLACEHOLDER")
        companionsFragmentTilNationality.hint =
            copies.setCopyByTag("GLOBAL_LABEL_NATIONALITY-PLACEHOLDER")
        companionsFragmentTilBirthday.hint = copies.setCopyByTag("GLOBAL_LABEL_BIRTHDATE")
        companionsFragmentTilVivaFanMembership.hint =
            if (companionsViewModel.sharedPreferencesManager.isValidDotersMember) {
                copies.setCopyByTag("BOOKER_LABEL_MEMBERSHIP-NUMBER-DOTERS")
            } else {
                copies.setCopyByTag("BOOKER_LABEL_CUSTOMER-ID")
            }
        companionsFragmentMbSave.text = copies.setCopyByTag("GLOBAL_ACTION_SAVE")
        companionFragmentIDeleteCompanion.profileOptionTvTitle.text =
            copies.setCopyByTag("APP_LABEL_DELETE-FROM-ACCOUNT")
        addDocumentsLabel = copies.setCopyByTag("APP_ACTION_ADD-DOCUMENTS")
        cancelLabel = copies.setCopyByTag("GLOBAL_ACTION_CANCEL")
        vivaFanAlertTitle = messages.setMessageTitleByTag("BOOKER_ALERT_VIVAFAN")
        vivaFanAlertBody = messages.setMessageByTag("BOOKER_ALERT_VIVAFAN")
    }
}

fun CompanionsFragment.updateName() {
    binding?.companionName = companionsViewModel.firstNameAndFirstLastName
}

fun CompanionsFragment.updateSaveButtonStatus() {
    // Both conditions must hold. For example, if enableSaveButton is true but the companion has a
    // customer number, the button stays disabled.
    binding?.companionsFragmentMbSave?.isEnabled = companionsViewModel.enableSaveButton && !sharedViewModel.hasCompanionCustomerNumber
}
