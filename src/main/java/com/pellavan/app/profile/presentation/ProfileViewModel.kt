/*
 * Backs the profile screen: it gets its use cases, shared preferences and connectivity checks
 * through Kotlin interface delegation to the constructor arguments, and reads state such as
 * fetchAccountInfoResponse and fetchMaintenanceResponse through those delegates or its base class.
 * Account data feeds the name, member number and loyalty terms LiveData through loadProfileName,
 * which then runs checkTermsHasAccepted. Network-backed actions return a fresh liveData builder
 * that emits Loading and then Failed or Done. Copies are collected into a LiveData field, and the
 * Doters flag combines a remote maintenance switch with a stored membership flag.
 */
package com.pellavan.app.profile.presentation

import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.pellavan.app.account.domain.entity.fetchAccountInfo.Account
import com.pellavan.app.account.domain.entity.fetchAccountInfo.Affiliation
import com.pellavan.app.account.domain.entity.fetchAccountInfo.Fund
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.fetchCallToAction.FetchCallToAction
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.enumerations.presentation.TermsType
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.uppercaseInitial
import com.pellavan.app.payment_methods.presentation.get_payment_methods.GetPaymentMethods
import com.pellavan.app.remote_config.presentation.fetch_maintenance.FetchMaintenance
import com.pellavan.app.shared.authentication.domain.useCase.logOut.LogOutFailure
import com.pellavan.app.shared.authentication.domain.useCase.logOut.LogOutResponse
import com.pellavan.app.shared.authentication.presentation.logOut.LogOut
import com.pellavan.app.shared.companions.presentation.getCompanions.GetCompanions
import com.pellavan.app.travel_documents.presentation.get_travel_documents.GetTravelDocuments
import com.pellavan.app.trips.presentation.get_upcoming_trip.GetUpcomingTrip
import com.pellavan.app.trips.presentation.sync_trips.SyncTrips
import com.pellavan.app.vivacash.domain.usecase.get_detail.GetVivaCashDetailFailure
import com.pellavan.app.vivacash.domain.usecase.get_detail.GetVivaCashDetailResponse
import com.pellavan.app.vivacash.presentation.get_detail.GetVivaCashDetail

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import dev.bralevik.libs.network_connection.internet_connection.InternetConnectionRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Each "by" clause forwards that interface's members to the matching constructor argument, so the
 * calls below run on the injected objects.
 */
class ProfileViewModel(
    fetchAccountInfo: FetchAccountInfo,
    getCompanions: GetCompanions,
    getTravelDocuments: GetTravelDocuments,
    getPaymentMethods: GetPaymentMethods,
    logOut: LogOut,
    getCopies: GetCopies,
    getItemGroup: GetItemGroup,
    getMessages: GetMessages,
    sharedPreferences: SharedPreferences,
    getVivaCashDetail: GetVivaCashDetail,
    getTrips: SyncTrips,
    internetConnectionRepository: InternetConnectionRepository,
    fetchMaintenance: FetchMaintenance,
    fetchCallToAction: FetchCallToAction,
    getUpcomingTrip: GetUpcomingTrip
) : BaseViewModel(),
    FetchAccountInfo by fetchAccountInfo,
    GetCompanions by getCompanions,
    GetTravelDocuments by getTravelDocuments,
    GetPaymentMethods by getPaymentMethods,
    LogOut by logOut,
    GetCopies by getCopies,
    GetItemGroup by getItemGroup,
    GetMessages by getMessages,
    SharedPreferences by sharedPreferences,
    GetVivaCashDetail by getVivaCashDetail,
    SyncTrips by getTrips,
    InternetConnectionRepository by internetConnectionRepository,
    FetchMaintenance by fetchMaintenance,
    FetchCallToAction by fetchCallToAction,
    GetUpcomingTrip by getUpcomingTrip {

    /**
     * Starts as an empty string so observers get a value before any account data has loaded.
     */
    val initialUserNameLiveData: MutableLiveData<String> = MutableLiveData(String.empty)
    private val userFullNameLiveData: MutableLiveData<String> = MutableLiveData()
    val userFullName: LiveData<String> get() = userFullNameLiveData
    private val _companionListSize = MutableLiveData(0)
    val companionListSize: LiveData<Int> get() = _companionListSize
    private val _acceptedTerms = MutableLiveData<Boolean>()
    val acceptedTerms: LiveData<Boolean> get() = _acceptedTerms
    val copies = MutableLiveData<List<Copy>>();
    var dotersFund: MutableLiveData<Fund?> = MutableLiveData()
    var dotersAffiliation: MutableLiveData<Affiliation?> = MutableLiveData()
    var dotersEnabled: MutableLiveData<Boolean?> = MutableLiveData()
    var numberMember: MutableLiveData<String?> = MutableLiveData()
    var showMemberNumber: MutableLiveData<Boolean?> = MutableLiveData()


    /**
     * Starts a new collector in viewModelScope on each call, and it stops when the ViewModel is
     * cleared. Only Done statuses update copies, so Loading and Failed leave the previous list in
     * place.
     */
    fun getCopies(vararg tags: String) {
        viewModelScope.launch {
            getCopiesAsFlow(*tags).collect { status ->
                if (status is Status.Done) {
                    copies.value = status.value.copies
                }
            }
        }
    }

    /**
     * Does nothing when there is no account response. It assigns LiveData values directly, so it
     * must run on the main thread.
     */
    fun checkTermsHasAccepted() {
        fetchAccountInfoResponse?.accountInformation?.let {
            _acceptedTerms.value = didUserAcceptedDotersTerms(it)
            if (_acceptedTerms.value == true) {
                // The stored level is written only after the loyalty terms have been accepted.
                setLevelDoters()
            }
        }
    }

    private fun setLevelDoters() {
        // Calling toString on the nullable result always yields a String: if the affiliation or
        // its level is null, the stored text is "null".
        sharedPreferencesManager.levelDoters =
            dotersAffiliation.value?.level?.toString().toString()
    }

    /**
     * Uses postValue, so the name fields can be set from any thread, but the checkTermsHasAccepted
     * call at the end assigns values directly and so needs the main thread. Any exception resets
     * the name fields to empty strings.
     */
    fun loadProfileName() {
        try {
            fetchAccountInfoResponse?.accountInformation?.let { accountInformation ->
                accountInformation.personalDetail.name.let {
                    initialUserNameLiveData.postValue(it.firstName?.uppercaseInitial() + it.lastName?.uppercaseInitial())
                    userFullNameLiveData.postValue("${it.firstName} ${it.lastName}")
                }
                numberMember.postValue(accountInformation.customerNumber)

                // The member number is shown only when the loyalty terms were accepted and the
                // account is a valid Doters member; either condition being false hides it.
                val isDisplayedNumberMember =
                    didUserAcceptedDotersTerms(accountInformation) && accountInformation.isValidDotersMember

                showMemberNumber.postValue(isDisplayedNumberMember)
            }
            checkTermsHasAccepted()
        } catch (e: Exception) {
            initialUserNameLiveData.postValue(String.empty)
            userFullNameLiveData.postValue(String.empty)
            userFullNameLiveData.postValue(String.empty)
        }
    }

    /**
     * Uses the first LOYALTY term only. For example, no LOYALTY term gives false, and a LOYALTY
     * term with promptTerms true also gives false.
     */
    private fun didUserAcceptedDotersTerms(account: Account): Boolean{
        val loyaltyTerms = account.terms.firstOrNull { it.type == TermsType.LOYALTY }
        return loyaltyTerms != null && loyaltyTerms.promptTerms.not()
    }

    /**
     * The liveData block runs on Dispatchers.IO when an observer becomes active. It emits Loading
     * and then exactly one Failed or Done, depending on which side of the Either is returned. Each
     * call makes a new LiveData and a new request.
     */
    fun loadVivaCashDetail(): LiveData<Status<GetVivaCashDetailFailure, GetVivaCashDetailResponse>> =
        liveData(Dispatchers.IO) {
            coroutineScope {
                emit(Status.Loading())
                getVivaCashDetailAsEither().onLeft {
                    emit(Status.Failed(it))
                }.onRight {
                    emit(Status.Done(it))
                }
            }
        }

    /**
     * The companions result is not emitted; Done carries only UseCase.None, so observers learn
     * only whether the call succeeded.
     */
    fun loadProfileInformation(): LiveData<Status<Failure, UseCase.None>> =
        liveData(Dispatchers.IO) {
            coroutineScope {
                emit(Status.Loading())
                getCompanionsAsEither().onLeft {
                    emit(Status.Failed(it))
                }.onRight {
                    emit(Status.Done(UseCase.None()))
                }
            }
        }

    /**
     * Follows the same Loading then Failed or Done pattern. isAnonymous is passed straight to
     * logOutAsEither.
     */
    fun logOutWithOtherRequests(isAnonymous: Boolean): LiveData<Status<LogOutFailure, LogOutResponse>> {
        return liveData(Dispatchers.IO) {
            emit(Status.Loading())
            logOutAsEither(isAnonymous).onLeft {
                emit(Status.Failed(it))
            }.onRight {
                emit(Status.Done(it))
            }
        }
    }

    /**
     * The result is false when there is no maintenance response or catalog, and also when the
     * stored membership flag is false.
     */
    fun checkEnabledDoters()
    {
        dotersEnabled.value =
            (fetchMaintenanceResponse?.maintenanceCatalog?.isEnableDotersFlows ?: false) && sharedPreferencesManager.isValidDotersMember
    }

}
