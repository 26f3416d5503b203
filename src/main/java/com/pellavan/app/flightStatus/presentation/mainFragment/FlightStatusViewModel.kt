/*
 * Decides whether a maintenance screen should be shown and relays subscription-change events to
 * observers. The injected use cases are implemented by delegation, so their members are called
 * directly on the view model. The init block listens to the event bus, while
 * fetchMaintenanceFlightStatus chains the maintenance and account fetches into a one-shot LiveData
 * holding that decision.
 */
package com.pellavan.app.flightStatus.presentation.mainFragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoParams
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.base.presentation.AppEvent
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.base.presentation.EventBus
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.sharedFlightStatus.presentation.fetchFlightStatus.FetchFlightStatus

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow

class FlightStatusViewModel(
    getItemGroup: GetItemGroup,
    fetchMaintenance: FetchMaintenance,
    fetchFlightStatus: FetchFlightStatus,
    fetchAccountInfo: FetchAccountInfo,
    private val eventBus: EventBus
) : BaseViewModel(),
    GetItemGroup by getItemGroup,
    FetchMaintenance by fetchMaintenance,
    FetchFlightStatus by fetchFlightStatus,
    FetchAccountInfo by fetchAccountInfo {

    /**
     * Only ever set to true, so it signals that a change happened and is never reset here.
     */
    private val subscriptionsModifiedLiveData = MutableLiveData<Boolean>()
    val subscriptionsModified: LiveData<Boolean> = subscriptionsModifiedLiveData

    init {
        viewModelScope.launch {
            // Listening lasts as long as viewModelScope and ends when the view model is cleared.
            eventBus.events.filter {
                it == AppEvent.SUBSCRIPTIONS_MODIFIED
            }.collectLatest {
                subscriptionsModifiedLiveData.postValue(true)
            }
        }
    }

    // VIP users bypass maintenance when VIP mode is enabled
    private val shouldSkipMaintenanceByVipMode: Boolean
        get() = isEnableVipMode() && delegateIsUserVip

    /**
     * Example: maintenance enabled, VIP mode enabled and delegateIsUserVip true gives false, so
     * that user sees the normal screen.
     */
    private val shouldShowMaintenanceScreen: Boolean
        get() = isEnableMaintenanceFlightStatus() && !shouldSkipMaintenanceByVipMode

    fun fetchMaintenanceFlightStatus(): LiveData<Boolean> = flow {
        with(this@FlightStatusViewModel) {
            fetchMaintenanceAsEither()
                .flatMapSuspend {
                    // A non-null fetchAccountInfoResponse is reused instead of fetching account
                    // info again.
                    fetchAccountInfoResponse?.let { Either.Right(it) }
                        ?: fetchAccountInfoAsEither(FetchAccountInfoParams(false, false))
                }
                .onLeft {
                    // A Left can come from either fetch; if maintenance data arrived, the decision
                    // still uses it, otherwise the screen is not shown.
                    if (fetchMaintenanceResponse != null) emit(shouldShowMaintenanceScreen) else emit(false)
                }.onRight {
                    emit(shouldShowMaintenanceScreen)
                }
        }
    }.asLiveData(Dispatchers.IO)
}
