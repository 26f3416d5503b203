/*
 * Extension functions on ProfileFragment that drive the loyalty program pill. setUpDoters shows or
 * hides the pill by a view-model flag and requests the terms check. It also stores the account's
 * matching fund and affiliation in view-model state, which the icon lookup reads.
 * validateDoterTermsAndConditions routes a tap to a subscription sheet until the terms are
 * accepted. After that it opens either a native screen or a web page, according to a maintenance
 * flag.
 */
package com.pellavan.app.profile.presentation.profile.utils

import android.view.View
import com.pellavan.app.enumerations.presentation.AccountAffiliationType
import com.pellavan.app.enumerations.presentation.AccountFoundType
import com.pellavan.app.extension.orFalse
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.navigation.extension.openUrlInDefaultBrowser
import com.pellavan.app.profile.R
import com.pellavan.app.profile.presentation.profile.ProfileFragment
import com.pellavan.app.profile.presentation.profile.analytics.sendAnalytics
import com.pellavan.app.resources.presentation.binding_adapter.loadImageFromUrl

internal fun ProfileFragment.setUpDotersIcon() {
    binding?.dotersPill?.let { pill ->
        getItemGroup(arrayOf("STATIC_APP_IMG")) { itemGroup ->
            val level = profileViewModel.dotersAffiliation.value?.level

            // Uses only the first group from the callback; if that group is absent or no media
            // title equals the level name, a null url is passed to the image loader.
            val url = itemGroup.firstOrNull()
                ?.media?.find { it.title == level?.name }?.url

            pill.itemDotersPillIvDescription.loadImageFromUrl(url)
        }
    }
}

internal fun ProfileFragment.setUpDoters() {
    setUpDotersIcon()

    binding?.run {
        dotersPill?.root?.visibility = if (profileViewModel.isDotersEnabled()) View.VISIBLE else View.GONE
    }

    profileViewModel.run {
        checkTermsHasAccepted()
        // Each find keeps the first match, or null when the response or list is missing or nothing
        // matches.
        dotersFund.value = fetchAccountInfoResponse?.accountInformation?.funds?.find {
            it.type == AccountFoundType.DOTERS
        }
        dotersAffiliation.value = fetchAccountInfoResponse?.accountInformation?.affiliations?.find {
            it.code == AccountAffiliationType.VLY
        }
    }
}

internal fun ProfileFragment.validateDoterTermsAndConditions() {
    // A null acceptance value counts as not accepted.
    if (profileViewModel.acceptedTerms.value != true) {
        navigateToDestination(R.id.action_profileFragment_to_subscriptionBottomSheet)
    } else {
        sendAnalytics()
        if (profileViewModel.fetchMaintenanceResponse?.maintenanceCatalog?.enableNativeDotersProfile.orFalse()) {
            navigateToDestination(R.id.action_profileFragment_to_dotersProfileFragment)
        } else {
            val preferences = profileViewModel.sharedPreferencesManager
            // The web page path is built with the stored language in lower case.
            openUrlInDefaultBrowser(
                "https://www.airline.example/${preferences.language.lowercase()}/profile/doters?authToken=${preferences.token}&fromChannel=mobileapp"
            )
        }
    }
}
