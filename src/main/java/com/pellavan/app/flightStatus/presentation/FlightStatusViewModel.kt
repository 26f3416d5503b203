/*
 * Exposes, as LiveData, whether the flight status feature is in maintenance, and passes the
 * item-group, connectivity, maintenance and flight-status interfaces through to the injected
 * implementations. A call to fetchMaintenanceFlightStatus starts a Remote Config
 * fetch-and-activate. When that finishes, the flag is posted to fetchMaintenanceFlightStatus, so
 * observers get nothing until the first call completes. Remote Config and the Braze manager are
 * resolved lazily through Koin on first access.
 */
package com.pellavan.app.flightStatus.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.extension.orFalse
import com.pellavan.app.sharedFlightStatus.presentation.fetchFlightStatus.FetchFlightStatus
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.analytics.presentation.BrazeManager
import dev.bralevik.libs.network_connection.internet_connection.InternetConnectionRepository
import org.koin.core.component.inject

class FlightStatusViewModel(
    getItemGroup: GetItemGroup,
    internetConnectionRepository: InternetConnectionRepository,
    fetchMaintenance: FetchMaintenance,
    fetchFlightStatus: FetchFlightStatus
) : BaseViewModel(),
    GetItemGroup by getItemGroup,
    InternetConnectionRepository by internetConnectionRepository,
    FetchMaintenance by fetchMaintenance,
    FetchFlightStatus by fetchFlightStatus {

        companion object {
            /**
             * Remote Config key read on a successful fetch; the constant name and key string
             * differ, so the string must match the key defined in Remote Config.
             */
            const val ENABLE_MAINTENANCE_FLIGHT_STATUS = "ENABLE_MAINTENANCE_FLIGHTSTATUS"
        }

        /**
         * Lazily injected, so Koin must be able to provide a FirebaseRemoteConfig before the first
         * fetch.
         */
        private val firebaseRemoteConfig: FirebaseRemoteConfig by inject()

        val brazeManager: BrazeManager by inject()

        /**
         * Written only by fetchMaintenanceFlightStatus; public readers see it only as the
         * read-only fetchMaintenanceFlightStatus property.
         */
        private val _fetchMaintenanceFlightStatus = MutableLiveData<Boolean>()
        val fetchMaintenanceFlightStatus: LiveData<Boolean>
                get() = _fetchMaintenanceFlightStatus

        /**
         * Reads the maintenance flag from Remote Config, falling back to the cached maintenance catalog
         * when the fetch fails.
         */
        fun fetchMaintenanceFlightStatus() {
                // The listener runs for both success and failure, so a value is posted on every
                // completed fetch.
                firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
                        // postValue hands the value to the main thread, and if several posts
                        // arrive before dispatch, observers see only the latest.
                        _fetchMaintenanceFlightStatus.postValue(
                                if (it.isSuccessful)
                                        firebaseRemoteConfig.getBoolean(ENABLE_MAINTENANCE_FLIGHT_STATUS)
                                else {
                                        // Failure path: reads the flag from the maintenance
                                        // response held by the FetchMaintenance delegate, applying
                                        // orFalse to the end of the nullable chain.
                                        fetchMaintenanceResponse?.maintenanceCatalog?.enableMaintenanceFlightStatus.orFalse()
                                }
                        )
                }
        }

}
