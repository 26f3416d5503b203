/*
 * Loads a call-to-action for a fixed tag and, once it arrives, fills in the registration status
 * label and builds the link used by the profile row. The link is kept in the fragment's
 * smileAndFlyUrl field, which onSmileyAndFlyClickListener reads. A click therefore does nothing
 * until a fetch has finished with a non-blank URL while the binding existed.
 */
package com.pellavan.app.profile.presentation.profile.utils

import com.pellavan.app.analytics.presentation.events.firebase.pushProfileSectionClickEvent
import com.pellavan.app.androidExtensions.showMaterialDialog
import com.pellavan.app.androidExtensions.model.MaterialDialogParams
import com.pellavan.app.contentful.domain.entity.CallToAction
import com.pellavan.app.contentful.domain.usecase.fetchCallToAction.FetchCallToActionParams
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.AccountAffiliationLevelType
import com.pellavan.app.enumerations.presentation.AccountAffiliationType
import com.pellavan.app.navigation.extension.openUrlInBrowser
import com.pellavan.app.profile.presentation.profile.ProfileFragment
import dev.bralevik.libs.core.presentation.Status

fun ProfileFragment.executeFetchCallToActionByTag() {
    val params = FetchCallToActionParams("APP_ACTION_FACE-ID")
    // Observation is tied to viewLifecycleOwner, and only Status.Done is handled; any other status
    // leaves both the label and the URL as they were.
    profileViewModel.fetchCallToActionAsLiveData(params).observe(viewLifecycleOwner) { response ->
        if (response is Status.Done) {
            setUpStatusSmileAndFly()
            setUpSmileAndFlyAction(response.value.callToAction)
        }
    }
}

private fun ProfileFragment.setUpStatusSmileAndFly() {
    // Only an affiliation with both code VFR and level AC counts; a missing account response or
    // affiliation list gives no match and so the no-registration label.
    val faceIdMembership = profileViewModel.fetchAccountInfoResponse?.accountInformation?.affiliations?.find { aff ->
        aff.code == AccountAffiliationType.VFR && aff.level == AccountAffiliationLevelType.AC
    }
    val availableFaceIdCopy = if (faceIdMembership != null) copies.setCopyByTag("PROFILE_LABEL_ACTIVE-REGISTRATION") else null
    val smileAndFlyStatus = availableFaceIdCopy ?: copies.setCopyByTag("PROFILE_LABEL_NO-REGISTRATION")
    binding?.profileFragmentPoSmileAndFly?.setUpEndText(smileAndFlyStatus)
}

private fun ProfileFragment.setUpSmileAndFlyAction(callToAction: CallToAction) {
    binding?.let {
        val authToken = profileViewModel.sharedPreferencesManager.token
        val ctaUrl = callToAction.url
        // A null or blank URL clears the field, which makes the click listener return early; for
        // URL "u" and token "t" the result is "u?authToken=t".
        this.smileAndFlyUrl = if (ctaUrl.isNullOrBlank()) null else "$ctaUrl?authToken=$authToken"
    }
}

fun ProfileFragment.onSmileyAndFlyClickListener() {
    // With no URL, neither the analytics event nor the dialog happens.
    if (smileAndFlyUrl == null) return

    pushProfileSectionClickEvent(
        profileViewModel.analyticsManager,
        "ev_profile_click_options",
        "face_id",
        "profile",
        analyticsScreenName
    )
    showMaterialDialog(
        MaterialDialogParams(
            title = copies.setCopyByTag("APP_PROFILE_ALERT_SMILEFLY"),
            message = copies.setCopyByTag("APP_PROFILE_ALERT_SMILEFLY-SUPPORT"),
            positiveCtaText = copies.setCopyByTag("APP_ACTION_GO-TO-WEBSITE"),
            onPositiveCta = {
                openUrlInBrowser(smileAndFlyUrl.orEmpty())
            },
            negativeCtaText = copies.setCopyByTag("GLOBAL_ACTION_CANCEL")
        ))
}
