package com.pellavan.app.authentication.presentation.login

import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.base.presentation.EventBus
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.sharedNotifications.presentation.autoSubscription.AutoSubscription
import com.pellavan.app.shared.authentication.presentation.loginSocial.LoginSocial
import com.pellavan.app.shared.authentication.presentation.loginWithEmailAndPassword.LoginWithEmailAndPassword
import com.pellavan.app.trips.presentation.syncTripsWithBookingFull.SyncTripsWithBookingFull

/** What LoginViewModel delegates to, gathered by Koin. */
class LoginViewModelParams(
    val loginWithEmailAndPassword: LoginWithEmailAndPassword,
    val loginSocial: LoginSocial,
    val getCopies: GetCopies,
    val getMessages: GetMessages,
    val fetchAccountInfo: FetchAccountInfo,
    val syncTrips: SyncTripsWithBookingFull,
    val autoSubscription: AutoSubscription,
    val fetchMaintenance: FetchMaintenance,
    val signInClient: GoogleSignInClient,
    val eventBus: EventBus,
)
