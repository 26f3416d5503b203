/*
 * Manages the dashboard's flight-status notification subscriptions, with each call carried out by
 * the interfaces it delegates to from the injected params. Work runs in viewModelScope on the IO
 * dispatcher. Deleting or auto-subscribing ends with a re-fetch of the subscriptions, and only a
 * successful re-fetch emits SUBSCRIPTIONS_MODIFIED on the event bus. The stored device time zone
 * is shared state, so saveDeviceTimeZone has to run before the first auto-subscription reads it.
 */
package com.pellavan.app.dashboard.presentation

import androidx.lifecycle.viewModelScope
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoParams
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.base.presentation.AppEvent
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.dashboard.DashboardViewModelParams
import com.pellavan.app.extension.empty
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.shared.authentication.presentation.logOut.LogOut
import com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData
import com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification.DeleteNotificationParams
import com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsParams
import com.pellavan.app.sharedNotifications.presentation.autoSubscription.AutoSubscription
import com.pellavan.app.sharedNotifications.presentation.deleteNotification.DeleteNotification
import com.pellavan.app.sharedNotifications.presentation.fetchNotificationsSubscriptions.FetchNotificationsSubscriptions
import dev.bralevik.libs.core.domain.onRight
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

internal class DashboardViewModel constructor(
    private val dashboardViewModelParams: DashboardViewModelParams
) : BaseViewModel(),
    AutoSubscription by dashboardViewModelParams.autoSubscription,
    FetchAccountInfo by dashboardViewModelParams.fetchAccountInfo,
    FetchMaintenance by dashboardViewModelParams.fetchMaintenance,
    DeleteNotification by dashboardViewModelParams.deleteNotification,
    FetchNotificationsSubscriptions by dashboardViewModelParams.fetchNotifications,
    LogOut by dashboardViewModelParams.logOut {

    companion object {
        /**
         * Only the first ten characters of a departure date are kept and every hyphen is then
         * removed, so a value starting "YYYY-MM-DDThh:mm" becomes "YYYYMMDD".
         */
        private const val NUMBER_CHARACTERS_TAKE_OF_DATE = 10
    }

    fun saveDeviceTimeZone(timeZone: String) {
        sharedPreferencesManager.originalDeviceTimeZone = timeZone
    }

    /**
     * Lazy, so the zone is read from preferences only once, at first use; later saveDeviceTimeZone
     * calls do not change it for this instance.
     */
    private val localTimeZone: TimeZone by lazy {
        TimeZone.getTimeZone(sharedPreferencesManager.originalDeviceTimeZone)
    }

    /**
     * Falls back to false when the maintenance response or its catalog has not been loaded.
     */
    private fun isAutoTrackingEnabled(): Boolean {
        return fetchMaintenanceResponse?.maintenanceCatalog?.isAutoTrackingEnabled ?: false
    }

    fun deleteSubscriptions() {
        viewModelScope.launch(Dispatchers.IO) {
            fetchNotificationsSubscriptionsAsEither(
                FetchNotificationsSubscriptionsParams
            ).onRight { success ->
                val subscriptions = success.data.orEmpty()
                    .map { it.toDeleteNotificationParam() }

                // With nothing to delete, both the deletions and the refresh are skipped, so no
                // modification event is emitted.
                if (subscriptions.isEmpty()) return@onRight

                // Deletions run concurrently and all are awaited, but their individual results are
                // ignored; the refresh runs even if some failed.
                subscriptions.map { params ->
                    async { deleteNotificationAsEither(params) }
                }.awaitAll()

                refreshSubscriptions()
            }
        }
    }

    private fun SubscriptionsData.toDeleteNotificationParam() = DeleteNotificationParams(
        departureStation = this.departureStation,
        arrivalStation = this.arrivalStation,
        carrierCode = this.carrierCode,
        flightNumber = this.flightNumber,
        departureDate = this.departureDate
            .take(NUMBER_CHARACTERS_TAKE_OF_DATE)
            .replace("-", String.empty)
    )

    fun activateFlightStatusSubscriptions() {
        viewModelScope.launch(Dispatchers.IO) {
            // Without a forced fetch the account info may come from an earlier result;
            // auto-subscription runs only if this call succeeds.
            val fetchAccountInfoParams = FetchAccountInfoParams(forceFetch = false)
            val fetchAccountInfoResponse = fetchAccountInfoAsEither(fetchAccountInfoParams)
            fetchAccountInfoResponse.onRight { performAutoSubscription() }
        }
    }

    private suspend fun performAutoSubscription() {
        autoSubscriptionAsEither(
            localTimeZone,
            isAutoTrackingEnabled()
        ).onRight { refreshSubscriptions() }
    }

    /**
     * A failed re-fetch is silent: no event is emitted and nothing is reported.
     */
    private suspend fun refreshSubscriptions() {
        fetchNotificationsSubscriptionsAsEither(
            FetchNotificationsSubscriptionsParams
        ).onRight {
            dashboardViewModelParams.eventBus.emitEvent(AppEvent.SUBSCRIPTIONS_MODIFIED)
        }
    }
}
