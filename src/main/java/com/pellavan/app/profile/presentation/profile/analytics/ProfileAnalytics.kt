/*
 * Sends one profile-section click event for the Doters option. The event carries the profile
 * section and this fragment's analytics screen name, and goes through the profile view model's
 * analytics manager.
 */
package com.pellavan.app.profile.presentation.profile.analytics

import com.pellavan.app.analytics.presentation.events.firebase.pushProfileSectionClickEvent
import com.pellavan.app.profile.presentation.profile.ProfileFragment

/** The profile's "Doters" option tapped. */
internal fun ProfileFragment.sendAnalytics() {
    pushProfileSectionClickEvent(
        profileViewModel.analyticsManager,
        "ev_profile_click_options",
        "Doters",
        "profile",
        getAnalyticsScreenName(),
    )
}
