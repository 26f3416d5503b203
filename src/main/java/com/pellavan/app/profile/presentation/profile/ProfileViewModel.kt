/*
 * Backs a profile screen. It exposes the account holder's name, loyalty membership data, companion
 * count and saved-document limits as LiveData, and runs account loading, logout, companion
 * deletion and a cash-balance lookup as LiveData streams of Status. Each use-case interface and
 * SharedPreferences is implemented by delegating to the matching object in ProfileViewModelParams.
 * Several members read response properties such as fetchAccountInfoResponse and
 * fetchMaintenanceResponse, and they return early or leave values unset while these are null.
 */
package com.pellavan.app.profile.presentation.profile

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.pellavan.app.account.domain.entity.fetchAccountInfo.Account
import com.pellavan.app.account.domain.entity.fetchAccountInfo.Affiliation
import com.pellavan.app.account.domain.entity.fetchAccountInfo.Fund
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoParams
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.base.viewsExtensions.json
import com.pellavan.app.contentful.presentation.fetchCallToAction.FetchCallToAction
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.enumerations.presentation.TermsType
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.orFalse
import com.pellavan.app.extension.orZero
import com.pellavan.app.extension.uppercaseInitial
import com.pellavan.app.payment_methods.presentation.get_payment_methods.GetPaymentMethods
import com.pellavan.app.profile.presentation.profile.model.ProfileViewModelParams
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.shared.authentication.presentation.logOut.LogOut
import com.pellavan.app.shared.companions.domain.useCase.deleteCompanion.DeleteCompanionParams
import com.pellavan.app.shared.companions.presentation.deleteCompanion.DeleteCompanion
import com.pellavan.app.shared.companions.presentation.getCompanions.GetCompanions
import com.pellavan.app.travel_documents.presentation.get_travel_documents.GetTravelDocuments
import com.pellavan.app.trips.domain.entity.Trip
import com.pellavan.app.trips.presentation.getAccountTrips.GetAccountTrips
import com.pellavan.app.trips.presentation.get_upcoming_trip.GetUpcomingTrip
import com.pellavan.app.vivacash.domain.usecase.get_detail.GetVivaCashDetailFailure
import com.pellavan.app.vivacash.domain.usecase.get_detail.GetVivaCashDetailResponse
import com.pellavan.app.vivacash.presentation.get_detail.GetVivaCashDetail
import com.pellavan.app.shared.authentication.domain.useCase.logOut.LogOutFailure
import com.pellavan.app.shared.authentication.domain.useCase.logOut.LogOutResponse
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.decodeFromString
import unnamed.ProfileSettings

/**
 * Delegation lets the ViewModel call each use case's AsEither method and read its response
 * property directly, with no wrapper methods of its own.
 */
class ProfileViewModel constructor(
    viewModelParams: ProfileViewModelParams
) : BaseViewModel(),
    FetchAccountInfo by viewModelParams.fetchAccountInfo,
    GetCompanions by viewModelParams.getCompanions,
    GetTravelDocuments by viewModelParams.getTravelDocuments,
    GetPaymentMethods by viewModelParams.getPaymentMethods,
    LogOut by viewModelParams.logOut,
    GetCopies by viewModelParams.getCopies,
    GetItemGroup by viewModelParams.getItemGroup,
    GetMessages by viewModelParams.getMessages,
    SharedPreferences by viewModelParams.sharedPreferences,
    GetVivaCashDetail by viewModelParams.getVivaCashDetail,
    GetAccountTrips by viewModelParams.getTrips,
    FetchMaintenance by viewModelParams.fetchMaintenance,
    FetchCallToAction by viewModelParams.fetchCallToAction,
    DeleteCompanion by viewModelParams.deleteCompanion,
    GetUpcomingTrip by viewModelParams.getUpcomingTrip {

    /**
     * Holds the joined name initials and starts as an empty string, so observers get a value
     * before any account data is read.
     */
    val initialUserNameLiveData: MutableLiveData<String> = MutableLiveData(String.empty)
    private val userFullNameLiveData: MutableLiveData<String> = MutableLiveData()
    val userFullName: LiveData<String> get() = userFullNameLiveData

    private val companionListSizeLiveData: MutableLiveData<Int> = MutableLiveData()

    private val _acceptedTerms: MutableLiveData<Boolean> = MutableLiveData()
    val acceptedTerms: LiveData<Boolean>
        get() = _acceptedTerms

    var dotersFund: MutableLiveData<Fund> = MutableLiveData()
    var dotersAffiliation: MutableLiveData<Affiliation> = MutableLiveData()
    var numberMember: MutableLiveData<String> = MutableLiveData()
    var showMemberNumber: MutableLiveData<Boolean> = MutableLiveData()

    val dateFormat = "dd MMM yyyy"

    /**
     * Decoded from the maintenance JSON string on every read, because it is a getter with no
     * backing field. It yields null when there is no maintenance response or no profileSettings
     * string, and decodeFromString throws if that string is malformed.
     */
    private val profileSettings: ProfileSettings?
        get() {
            val response = fetchMaintenanceResponse ?: return null
            val settings = response.maintenanceCatalog?.profileSettings ?: return null
            return json.decodeFromString(settings)
        }

    val savedPassportsLimit: Int
        get() {
            // orZero turns a missing settings object or a missing limit into 0, so with no
            // maintenance response this limit is 0.
            return profileSettings?.savedPassportsLimit.orZero()
        }

    val savedVisasLimit: Int
        get() {
            return profileSettings?.savedVisasLimit.orZero()
        }

    val savedCompanionsLimit: Int
        get() {
            return profileSettings?.savedCompanionsLimit.orZero()
        }

    val companionListSize: LiveData<Int>
        get() = companionListSizeLiveData

    fun checkTermsHasAccepted() {
        // Returns without touching acceptedTerms when no account information is present, so
        // observers keep their previous value.
        val accountInfo = fetchAccountInfoResponse?.accountInformation ?: return
        _acceptedTerms.value = didUserAcceptedDotersTerms(accountInfo)
        if (_acceptedTerms.value == true) {
            setLevelDoters()
        }
    }

    private fun setLevelDoters() {
        // The safe call ends in toString on a nullable value, so with no affiliation posted the
        // stored level is the text "null".
        sharedPreferencesManager.setLevelDoters(dotersAffiliation.value?.level.toString())
    }

    fun loadProfileName() {
        try {
            fetchAccountInfoResponse?.accountInformation?.run {
                val nameDetails = personalDetail.name
                // Builds the initials by joining the two uppercaseInitial results; for example,
                // first and last names starting with "a" and "b" give whatever uppercaseInitial
                // returns for each, placed side by side.
                initialUserNameLiveData.postValue(
                    nameDetails.firstName?.uppercaseInitial() +
                            nameDetails.lastName?.uppercaseInitial()
                )

                userFullNameLiveData.postValue("${nameDetails.firstName} ${nameDetails.lastName}")
                numberMember.postValue(customerNumber)
                // The member number is flagged as visible only when the loyalty membership is
                // valid and its terms are accepted, so a valid member who has not accepted stays
                // hidden.
                showMemberNumber.postValue(
                    isDotersValid && acceptedDotersTerms
                )
            }
            // Runs even when account information is null; checkTermsHasAccepted then returns
            // early.
            checkTermsHasAccepted()
        } catch (e: Exception) {
            // Any exception while reading the account resets the name values to empty strings, so
            // the screen does not keep stale names.
            initialUserNameLiveData.postValue(String.empty)
            userFullNameLiveData.postValue(String.empty)
            userFullNameLiveData.postValue(String.empty)
        }
    }

    private fun didUserAcceptedDotersTerms(account: Account): Boolean {
        val dotersTerms = account.terms.find {
            it.type == TermsType.LOYALTY
        }

        // True only when a LOYALTY term exists and its promptTerms is false. An account with no
        // LOYALTY term, or with promptTerms true, counts as not accepted.
        return dotersTerms?.promptTerms == false
    }

    /**
     * updateOnline becomes forceFetch. The block runs on Dispatchers.IO and emits Loading, then
     * exactly one of Failed or Done, so each call starts a fresh stream for the observer.
     */
    fun loadProfileInformation(updateOnline: Boolean): LiveData<Status<Failure, UseCase.None>> =
        liveData(Dispatchers.IO) {
            emit(Status.Loading())
            // Account, then travel documents, companions and stored cards; the first failure ends it.
            fetchAccountInfoAsEither(
                FetchAccountInfoParams(forceFetch = updateOnline)
            ).flatMapSuspend {
                getTravelDocumentsAsEither()
            }.flatMapSuspend {
                // The companion count is posted only when the companion call succeeds, and before
                // the payment-method step, so a later failure still leaves the new count in place.
                getCompanionsAsEither().onRight { companionListSizeLiveData.postValue(it.companions.size) }
            }.flatMapSuspend {
                getPaymentMethodsAsEither(false)
            }.onLeft {
                emit(Status.Failed(it))
            }.onRight {
                emit(Status.Done(UseCase.None))
            }
        }

    fun logOutWithOtherRequests(
        isAnonymous: Boolean,
        cancelCheckInNotification: (trip: Trip) -> Unit
    ): LiveData<Status<LogOutFailure, LogOutResponse>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())
        // Failed carries the logout failure, and in that case no notifications are cancelled.
        logOutAsEither(isAnonymous).onLeft {
            emit(Status.Failed(it))
        }.onRight {
            // Runs before Done is emitted, so the callback is called on the IO dispatcher once per
            // trip in getAccountTripsResponse. When that response or its trips list is null,
            // nothing is cancelled.
            cancelNotificationByLogout(cancelCheckInNotification)
            emit(Status.Done(it))
        }
    }

    private fun cancelNotificationByLogout(cancelCheckInNotification: (trip: Trip) -> Unit) {
        getAccountTripsResponse?.trips?.let { trips ->
            trips.forEach { trip ->
                cancelCheckInNotification.invoke(trip)
            }
        }
    }

    fun loadVivaCashDetail(): LiveData<Status<GetVivaCashDetailFailure, GetVivaCashDetailResponse>> =
        liveData(Dispatchers.IO) {
            // Wraps the emits in a child scope of the liveData block, so the block finishes only
            // after the detail request completes.
            coroutineScope {
                emit(Status.Loading())
                getVivaCashDetailAsEither().onLeft {
                    emit(Status.Failed(it))
                }.onRight {
                    emit(Status.Done(it))
                }
            }
        }

    internal fun isDotersEnabled(): Boolean {
        // Both the remote maintenance flag and the account's loyalty validity must be true; a
        // missing response on either side makes orFalse yield false.
        return fetchMaintenanceResponse
            ?.maintenanceCatalog?.isEnableDotersFlows.orFalse() &&
                fetchAccountInfoResponse
                    ?.accountInformation?.isDotersValid.orFalse()
    }

    fun deleteCompanion(companionId: String): LiveData<Status<Failure, UseCase.None>> =
        liveData(Dispatchers.IO) {
            emit(Status.Loading())
            // After a successful delete, the companion list is fetched again, and a failure in
            // either call is reported as Failed. The result of the refetch is not posted to
            // companionListSize here.
            deleteCompanionAsEither(
                DeleteCompanionParams(companionId)
            ).flatMapSuspend {
                getCompanionsAsEither()
            }.onLeft {
                emit(Status.Failed(it))
            }.onRight {
                emit(Status.Done(UseCase.None))
            }
        }
}
