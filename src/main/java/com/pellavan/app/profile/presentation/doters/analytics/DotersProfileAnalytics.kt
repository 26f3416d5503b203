package com.pellavan.app.profile.presentation.doters.analytics

import com.pellavan.app.analytics.presentation.events.firebase.pushProfileSectionClickEvent
import com.pellavan.app.profile.presentation.doters.DotersProfileFragment

/** A tap on the Doters profile ([eventValue]); [action] names what was tapped when the event needs it. */
fun DotersProfileFragment.sendDotersProfileAnalytics(action: String?, eventValue: String) {
    pushProfileSectionClickEvent(
        viewModel.analyticsManager,
        eventValue,
        action ?: "Doters",
        "profile_doters",
        getAnalyticsScreenName(),
    )
}
