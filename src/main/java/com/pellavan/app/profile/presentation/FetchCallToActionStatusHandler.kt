/*
 * Reacts to status updates from the call-to-action fetch by setting up the profile fragment once a
 * response arrives.
 */
package com.pellavan.app.profile.presentation

import com.pellavan.app.contentful.domain.usecase.fetchCallToAction.FetchCallToActionFailure
import com.pellavan.app.contentful.domain.usecase.fetchCallToAction.FetchCallToActionResponse

import dev.bralevik.libs.core.presentation.Status

private class FetchCallToActionStatusHandler(private val fragment: ProfileFragment): (Status<FetchCallToActionFailure, FetchCallToActionResponse>) -> Unit {
    override fun invoke(status: Status<FetchCallToActionFailure, FetchCallToActionResponse>) {
        // Loading and Failed leave the fragment as it is. On Done the status setup runs first, and
        // then the action is bound to the response's callToAction.
        return when(status) {
            is Status.Loading, is Status.Failed -> {}
            is Status.Done -> {
                fragment.setUpStatusSmileAndFly()
                fragment.setUpSmileAndFlyAction(status.value.callToAction)
            }
        }
    }
}
