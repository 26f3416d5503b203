/*
 * Drives the login screen: it signs a user in with email and password or with a Google account,
 * then loads the account and its trips before reporting success. Each flow returns LiveData that
 * first emits Loading and then either Failed or Done. Steps are chained as Either values, so the
 * first Left stops the chain and becomes the Failed status. Google sign-in runs in two calls:
 * initGoogleSignIn starts the picker, and setGoogleSignInData must then receive the returned
 * Intent, which feeds socialLoginStatus or googleLoginStatus.
 */
package com.pellavan.app.authentication.presentation.login

import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoParams
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.androidExtensions.getValueOrEmpty
import com.pellavan.app.base.presentation.AppEvent
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.base.tools.liveData.SingleEvent
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.enumerations.presentation.AccountAffiliationType
import com.pellavan.app.enumerations.presentation.AccountFoundType
import com.pellavan.app.enumerations.presentation.SocialLoginType
import com.pellavan.app.inputValidator.instance.email.EmailFormatError
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.shared.authentication.domain.useCase.loginSocial.LoginSocialFailure
import com.pellavan.app.shared.authentication.domain.useCase.loginSocial.LoginSocialParams
import com.pellavan.app.shared.authentication.domain.useCase.loginSocial.LoginSocialResponse
import com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword.LoginWithEmailAndPasswordParams
import com.pellavan.app.shared.authentication.presentation.loginSocial.LoginSocial
import com.pellavan.app.shared.authentication.presentation.loginWithEmailAndPassword.LoginWithEmailAndPassword
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingData
import com.pellavan.app.sharedNotifications.presentation.autoSubscription.AutoSubscription
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsParams
import com.pellavan.app.trips.presentation.syncTripsWithBookingFull.SyncTripsWithBookingFull

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMap
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import java.util.TimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Each listed use-case interface is implemented by delegation to the matching object in
 * loginViewModelParams, so calls such as loginWithCredentialsAsEither go straight to those
 * objects.
 */
class LoginViewModel(
    private val loginViewModelParams: LoginViewModelParams
) : BaseViewModel(),
    LoginWithEmailAndPassword by loginViewModelParams.loginWithEmailAndPassword,
    LoginSocial by loginViewModelParams.loginSocial,
    GetCopies by loginViewModelParams.getCopies,
    GetMessages by loginViewModelParams.getMessages,
    FetchAccountInfo by loginViewModelParams.fetchAccountInfo,
    SyncTripsWithBookingFull by loginViewModelParams.syncTrips,
    AutoSubscription by loginViewModelParams.autoSubscription,
    FetchMaintenance by loginViewModelParams.fetchMaintenance {

    /**
     * Set only by fetchAccountAndTrips, and only when a matching fund is found; otherwise it keeps
     * its earlier value, which starts as null.
     */
    var dotersBalance: String? = null

    /**
     * Resolved once, on first access, from the stored time zone ID; java.util.TimeZone falls back
     * to GMT when it does not recognise the ID.
     */
    val localTimeZone: TimeZone by lazy {
        TimeZone.getTimeZone(sharedPreferencesManager.getOriginalDeviceTimeZone())
    }
    val emailInput = MutableLiveData<String>()
    val passwordInput = MutableLiveData<String>()

    /** A failed Google picker, handled once: a view made again later does not show it again. */
    private val _googleLoginStatus = MutableLiveData<SingleEvent<Status<LoginSocialFailure, UseCase.None>>>()
    val googleLoginStatus: LiveData<SingleEvent<Status<LoginSocialFailure, UseCase.None>>> = _googleLoginStatus

    /**
     * Receives every status posted by the social-login sources that setGoogleSignInData adds.
     */
    val socialLoginStatus = MediatorLiveData<Status<LoginSocialFailure, LoginSocialResponse>>()

    fun getEmail() = emailInput.getValueOrEmpty()

    fun getPassword() = passwordInput.getValueOrEmpty()

    /**
     * False when the maintenance response, its catalog or the flag is null.
     */
    fun isSocialLoginEnabled(): Boolean = fetchMaintenanceResponse?.maintenanceCatalog?.isSocialLoginEnabled == true

    fun isValidEmailInformation(): Boolean = EmailFormatError.isValidEmail(getEmail())

    /**
     * The whole chain runs on Dispatchers.IO inside the liveData builder, so a collector sees
     * Loading, then one final status.
     */
    fun loginWithCredentials(
        country: String,
        basketId: String?,
        scheduleNotification: (BookingData, Long) -> Unit
    ): LiveData<Status<Failure, UseCase.None>> = liveData(context = Dispatchers.IO) {
        emit(Status.Loading())
        loginWithCredentialsAsEither(
            params = LoginWithEmailAndPasswordParams(
                email = getEmail(),
                password = getPassword(),
                country = country,
                basketId = basketId
            )
        ).flatMapSuspend {
            // Runs only after the login step returned Right; a login failure is emitted directly
            // as Failed.
            fetchAccountAndTrips(scheduleNotification)
        }.onLeft {
            emit(Status.Failed(it))
        }.onRight {
            emit(Status.Done(it))
        }
    }

    /**
     * Repeats the account and trip loading without a login step and with the default no-op
     * notification callback.
     */
    fun syncResourcesForSocialLogin(): LiveData<Status<Failure, UseCase.None>> = liveData {
        emit(Status.Loading())
        fetchAccountAndTrips().onLeft {
            emit(Status.Failed(it))
        }.onRight {
            emit(Status.Done(it))
        }
    }

    /**
     * The steps run in order: the account fetch, then the trip sync. A Left from the account fetch
     * skips the trip sync, and a successful sync result is reduced to UseCase.None.
     */
    private suspend fun fetchAccountAndTrips(
        scheduleNotification: (BookingData, Long) -> Unit = { _, _ -> }
    ): Either<Failure, UseCase.None> = coroutineScope {
        val accountDeferred = async { fetchAccountInfoAsEither(FetchAccountInfoParams(true, true)) }
        accountDeferred.await()
            .flatMapSuspend {
                // The Doters balance is only stored when the account has a VLY affiliation
                it.accountInformation?.let { updateAccountInformation ->
                    val dotersAffiliation = updateAccountInformation.affiliations
                        ?.firstOrNull { aff -> aff.code == AccountAffiliationType.VLY }
                    // Example: affiliations containing VLY together with a fund whose code equals
                    // AccountFoundType.DOTERS.toString() and a totalAmount of 150 stores "150";
                    // without the VLY affiliation the funds are not read at all.
                    if (dotersAffiliation != null) {
                        val dotes =
                            it.accountInformation?.funds?.firstOrNull { dotes -> dotes.code == AccountFoundType.DOTERS.toString() }
                        if (dotes != null) {
                            dotersBalance = dotes.totalAmount?.toString()
                        }
                    }
                }
                // Balance extraction never fails the chain, even when accountInformation is null.
                Either.Right(UseCase.None)
            }
            .flatMapSuspend { syncTripsWithBookingFullAsEither(GetAccountTripsParams(true), System.currentTimeMillis()) }
            .flatMap { Either.Right(UseCase.None) }
    }

    /**
     * The result comes back to the fragment's onActivityResult with request code 1.
     */
    fun initGoogleSignIn(mFragment: Fragment) {
        val signInIntent: Intent = loginViewModelParams.signInClient.signInIntent
        mFragment.startActivityForResult(signInIntent, 1)
    }

    /**
     * Failures are caught in one place. getResult throws ApiException when sign-in failed, and
     * checkNotNull throws IllegalStateException when the account or its email, ID token, given
     * name or family name is missing.
     */
    fun setGoogleSignInData(data: Intent?) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            val account: GoogleSignInAccount? = task.getResult(ApiException::class.java)
            // Every call adds a new source, and each value that source emits is forwarded into
            // socialLoginStatus.
            socialLoginStatus.addSource(
                performLoginSocial(
                    LoginSocialParams(
                        email = checkNotNull(account?.email),
                        externalToken = checkNotNull(account?.idToken),
                        type = SocialLoginType.GOOGLE,
                        firstName = checkNotNull(account?.givenName),
                        lastName = checkNotNull(account?.familyName),
                    )
                )
            ) { response -> socialLoginStatus.postValue(response) }
        } catch (e: Exception) {
            // The failure carries the exception message, or the exception class name when the
            // message is null.
            _googleLoginStatus.postValue(
                SingleEvent(Status.Failed(LoginSocialFailure.GoogleLoginFailure(e.message ?: e.javaClass.toString())))
            )
        }
    }

    /**
     * False unless the maintenance catalog is present and its flag is true.
     */
    fun isAutoTrackingEnabled(): Boolean = fetchMaintenanceResponse?.maintenanceCatalog?.isAutoTrackingEnabled == true

    /**
     * Fires and forgets on Dispatchers.IO; the returned Job lets the caller wait for or cancel the
     * emission.
     */
    fun emitSuccessfulLoginEvent(): Job = viewModelScope.launch(context = Dispatchers.IO) {
        loginViewModelParams.eventBus.emitEvent(event = AppEvent.SUCCESSFUL_LOGIN)
    }
}
