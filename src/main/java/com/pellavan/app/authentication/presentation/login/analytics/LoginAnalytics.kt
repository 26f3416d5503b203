/*
 * Reports login events for a LoginViewModel. Each extension builds a parameter Bundle through
 * LoginAnalyticsUtils and sends it with sendAnalyticsIndividual through the view model's
 * analyticsManager, under a fixed event name. On a successful login it also derives account labels
 * from fetchAccountInfoResponse and writes them as Firebase Analytics user properties once the
 * installation ID resolves.
 */
package com.pellavan.app.authentication.presentation.login.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.installations.FirebaseInstallations
import com.pellavan.app.analytics.presentation.events.firebase.sendAnalyticsIndividual
import com.pellavan.app.authentication.presentation.login.LoginViewModel
import com.pellavan.app.enumerations.presentation.AccountAffiliationType
import com.pellavan.app.extension.orFalse
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object LoginAnalytics : KoinComponent {

    /**
     * Koin's inject delegate resolves these lazily, on first use.
     */
    private val firebaseInstallations: FirebaseInstallations by inject()
    internal val firebaseAnalytics: FirebaseAnalytics by inject()

    fun LoginViewModel.sendLoginClickedAnalytic(fromBooking: Boolean) {
        val loginClickedParameters = LoginAnalyticsUtils.getLoginClickedParameters(fromBooking)
        sendAnalyticsIndividual(analyticsManager, "login_intent", loginClickedParameters)
    }

    fun LoginViewModel.sendLoginFailedAnalytic(fromBooking: Boolean) {
        val loginFailedParameters = LoginAnalyticsUtils.getLoginFailedParameters(fromBooking)
        sendAnalyticsIndividual(analyticsManager, "login_unsuccessful", loginFailedParameters)
    }

    fun LoginViewModel.sendSuccessfulLoginAnalytic(fromBooking: Boolean) {
        val successfulLoginParameters = LoginAnalyticsUtils.getSuccessfulLoginParameters(dotersBalance, fromBooking)
        sendAnalyticsIndividual(analyticsManager, "login_successful", successfulLoginParameters)

        // Firebase User Properties
        val accountInfo = fetchAccountInfoResponse?.accountInformation
        // Only the first affiliation with code VLY supplies the level; with no such affiliation or
        // no account info it stays null and becomes an empty string below.
        val dotersLevel = accountInfo?.affiliations?.find { it.code == AccountAffiliationType.VLY }?.level
        val dotersLevelString = dotersLevel?.toString().orEmpty()

        val isDotersValid = accountInfo?.isDotersValid.orFalse()
        val isVivaFanValid = accountInfo?.isVivaFanValid.orFalse()

        // The two flags pick one of four labels, e.g. doters valid and fan invalid gives "Doters",
        // neither valid gives "NA".
        val affiliationProgram = if (isDotersValid && isVivaFanValid)
            "VivaFan | Doters"
        else if (isDotersValid && !isVivaFanValid)
            "Doters"
        else if (!isDotersValid && isVivaFanValid)
            "VivaFan"
        else {
            "NA"
        }

        val isDotersLogin = if (isDotersValid) "yes" else "No"
        // The level is reported only for a valid doters account, otherwise "NA", even when a level
        // was found.
        val finalDotersLevelString = if (isDotersValid) dotersLevelString else "NA"

        // The properties are written only if the installation ID task succeeds; the login event
        // above has already been sent either way.
        firebaseInstallations.id.addOnSuccessListener { devId ->
            firebaseAnalytics.setUserProperty("user_affiliation_program", affiliationProgram)
            firebaseAnalytics.setUserProperty("doters_level", finalDotersLevelString)
            firebaseAnalytics.setUserProperty("device_id", devId)
            firebaseAnalytics.setUserProperty("doters_login", isDotersLogin)
        }
    }
}
