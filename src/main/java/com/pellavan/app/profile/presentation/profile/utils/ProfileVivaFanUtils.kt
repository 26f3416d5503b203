/*
 * Shows a "member since" line on the profile when the account has a valid Viva Fan flag and a
 * matching affiliation start date. The date is parsed, turned into capitalised month and year text
 * and prefixed with a copy label. The avatar also gets a stroke, and the row opens the Viva Fan
 * web link when tapped. Otherwise, or on any parsing error, the row is hidden.
 */
package com.pellavan.app.profile.presentation.profile.utils

import com.pellavan.app.androidExtensions.setUpStroke
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.AccountAffiliationType
import com.pellavan.app.extension.orFalse
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.navigation.extension.openUrlInDefaultBrowser
import com.pellavan.app.navigation.links.WebDeepLinks
import com.pellavan.app.profile.presentation.profile.ProfileFragment
import com.pellavan.app.resources.R
import java.util.Calendar

//region Viva Fan
fun ProfileFragment.setUpStartDateVivaFan() {
    // Takes the start date of the first affiliation whose code is VVF or VFN; with no match it is
    // null.
    val startDateString =
        profileViewModel.fetchAccountInfoResponse?.accountInformation?.affiliations?.firstOrNull { affiliation ->
            (affiliation.code == (AccountAffiliationType.VVF) || affiliation.code == AccountAffiliationType.VFN)
        }?.startDate
    // A null response or flag counts as false.
    val isVivaFanValid =
        profileViewModel.fetchAccountInfoResponse?.accountInformation?.isVivaFanValid.orFalse()
    if (isVivaFanValid && startDateString != null)
        try {
            val cal = Calendar.getInstance()
            // Expects a yyyy-MM-dd string, so "2021-03-15" sets the calendar to that date; other
            // formats can throw and reach the catch.
            cal.time = startDateString.toDateFormat("yyyy-MM-dd")
            // Only the first character of the month name is uppercased.
            val mountString = cal.time.toStringFormat("MMMM").run {
                replaceFirstChar { it.uppercase() }
            }
            val yearString = cal.time.toStringFormat("yyyy")
            // For 2021-03-15 the text is the copy label, a space, the month name from pattern
            // MMMM, a space and "2021".
            val textToSet = "${copies.setCopyByTag("APP_PROFILE_LABEL_VIVAFAN-SINCE")} $mountString $yearString"
            binding?.apply {
                profileFragmentMcvAvatar.setUpStroke(
                    color = R.color.cornflower_blue,
                    strokeWidth = R.dimen.dimen_size_03
                )
                profileFragmentTvVivafanMembershipDate.text = textToSet
                profileFragmentLlVivaFanSince.setOnSafeClickListener {
                    navigateToVivaFanSite()
                }
                profileFragmentLlVivaFanSince.visible()
            }
        } catch (ex: Exception) {
            // Any exception while building the text or configuring the views hides the row instead
            // of leaving it half set up.
            binding?.profileFragmentLlVivaFanSince.gone()
        }
    else binding?.profileFragmentLlVivaFanSince.gone()
}

/**
 * The deep link is turned into a string and opened in the device's default browser.
 */
private fun ProfileFragment.navigateToVivaFanSite() {
    openUrlInDefaultBrowser(WebDeepLinks.getVivaFanDeepLink().toString())
}
//endregion
