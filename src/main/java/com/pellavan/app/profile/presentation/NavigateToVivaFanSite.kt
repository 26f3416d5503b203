/*
 * Zero-argument callback that forwards to the fragment's navigateToVivaFanSite method.
 */
package com.pellavan.app.profile.presentation

private class NavigateToVivaFanSite(private val fragment: ProfileFragment): Function0<Unit> {
    override fun invoke() {
       fragment.navigateToVivaFanSite()
    }
}
