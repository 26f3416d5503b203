/*
 * Signs a user in with the typed email and password, then loads account information and syncs
 * trips, and reports the whole run as one LiveData of Status. loginWithCredentials starts the
 * login, and only when it succeeds does it continue into fetchAccountAndTrips. Each step returns
 * an Either, so the first Left skips every later step and becomes the Failed status. As a side
 * effect, the account step can also publish the Doters level and balance through dotersData, which
 * observers watch apart from the returned status.
 */
package com.pellavan.app.onboarding.presentation.authenticationWithEmail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoParams
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.androidExtensions.getValueOrEmpty
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.enumerations.presentation.AccountAffiliationType
import com.pellavan.app.enumerations.presentation.AccountFoundType
import com.pellavan.app.inputValidator.instance.email.EmailFormatError
import com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword.LoginWithEmailAndPasswordParams
import com.pellavan.app.shared.authentication.presentation.loginSocial.LoginSocial
import com.pellavan.app.shared.authentication.presentation.loginWithEmailAndPassword.LoginWithEmailAndPassword
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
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

import kotlinx.coroutines.coroutineScope

class AuthenticationWithEmailViewModel(
    loginWithEmailAndPassword: LoginWithEmailAndPassword,
    loginSocial: LoginSocial,
    private val signInClient: GoogleSignInClient,
    fetchAccountInfo: FetchAccountInfo,
    syncTripsWithBookingFull: SyncTripsWithBookingFull,
    getMessages: GetMessages,
    getBookingFull: GetBookingFull
) : BaseViewModel(),
    LoginWithEmailAndPassword by loginWithEmailAndPassword,
    LoginSocial by loginSocial,
    FetchAccountInfo by fetchAccountInfo,
    SyncTripsWithBookingFull by syncTripsWithBookingFull,
    GetBookingFull by getBookingFull,
    GetMessages by getMessages {

    val emailInput = MutableLiveData<String>()
    val email get() = emailInput.getValueOrEmpty()

    val passwordInput = MutableLiveData<String>()
    val password get() = passwordInput.getValueOrEmpty()

    /**
     * Written only inside fetchAccountAndTrips, and only when both the VLY affiliation and the
     * Doters fund are found; otherwise it keeps whatever value it held before.
     */
    private val _dotersData = MutableLiveData<DotersData>()
    val dotersData get() = _dotersData

    /**
     * Checks only the format of the current email text; the password is not checked here.
     */
    fun isValidEmailInformation() = EmailFormatError.isValidEmail(email)

    /**
     * Each call builds a new LiveData whose block emits Loading first, then exactly one of Failed
     * or Done; the country is passed unchanged into the login params.
     */
    fun loginWithCredentials(country: String): LiveData<Status<Failure, UseCase.None>> = liveData {
        emit(Status.Loading())

        loginWithCredentialsAsEither(
            LoginWithEmailAndPasswordParams(
                email = email,
                password = password,
                country = country,
            )
        ).flatMapSuspend { fetchAccountAndTrips() }.onLeft {
            // Receives the first failure from the login, the account fetch or the trip sync.
            emit(Status.Failed(failure = it))
        }.onRight {
            emit(Status.Done(it))
        }
    }

    /**
     * Runs two steps in order: fetch account information, then sync trips, so a failed fetch skips
     * the sync.
     */
    private suspend fun fetchAccountAndTrips(): Either<Failure, UseCase.None> = coroutineScope {
        fetchAccountInfoAsEither(FetchAccountInfoParams(true, true))
            .flatMapSuspend {
                // Publish the Doters level and balance when the account has a VLY affiliation and a Doters fund
                it.accountInformation?.affiliations?.find { affiliation ->
                    affiliation.code == AccountAffiliationType.VLY
                }?.let { affiliation ->
                    it.accountInformation?.funds?.find { fund ->
                        fund.code == AccountFoundType.DOTERS.toString()
                    }?.let { fund ->
                        _dotersData.value = DotersData(
                            level = affiliation.level.toString(),
                            amount = fund.totalAmount.toString()
                        )
                    }
                }
                // A missing affiliation or fund never fails the chain; the account step still
                // yields Right.
                Either.Right(UseCase.None)
            }.flatMapSuspend {
                // The current time is passed to the sync; the value it returns is dropped by the
                // next flatMap, so only a Left from it changes the outcome.
                syncTripsWithBookingFullAsEither(GetAccountTripsParams(true), System.currentTimeMillis())
            }.flatMap { Either.Right(UseCase.None) }
    }
}
