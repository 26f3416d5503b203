/*
 * Drives the booking screen by delegating seven use-case interfaces to the objects held in
 * BookingViewModelParams, so their AsEither calls and response properties such as
 * fetchMaintenanceResponse and fetchAccountInfoResponse are reached directly on this view model.
 * Maintenance data is requested at construction unless a response is already present, and the
 * maintenance, VIP and multi-city flags are all derived from that one catalog. Screen actions
 * return LiveData from the liveData builder, which runs its block and emits Status results or
 * image urls once observed.
 */
package com.pellavan.app.booking.presentation.mainFragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoParams
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.booking.presentation.mainFragment.model.BookingViewModelParams
import com.pellavan.app.contentful.domain.usecase.getPromoByAccountType.GetPromoByAccountTypeParams
import com.pellavan.app.contentful.presentation.fetchMaacStations.FetchMaacStations
import com.pellavan.app.contentful.presentation.getPromoByAccountType.GetPromoByAccountType
import com.pellavan.app.contentful.presentation.getStations.GetContentfulStations
import com.pellavan.app.enumerations.presentation.AccountType
import com.pellavan.app.recent_search.presentation.get_recent_searches.GetRecentSearches
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.shared.resources.presentation.getNearbyStations.GetNearbyStations

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.pellavan.app.analytics.presentation.BrazeManager
import org.koin.core.component.inject

class BookingViewModel(private val viewModelParams: BookingViewModelParams) :
    BaseViewModel(), GetRecentSearches by viewModelParams.getRecentSearches,
    FetchMaacStations by viewModelParams.fetchMaacStations,
    GetNearbyStations by viewModelParams.getNearbyStations,
    GetContentfulStations by viewModelParams.getContentfulStations,
    GetPromoByAccountType by viewModelParams.getPromoByAccountType,
    FetchMaintenance by viewModelParams.fetchMaintenance,
    FetchAccountInfo by viewModelParams.fetchAccountInfo {

    val brazeManager: BrazeManager by inject()

    init {
        // The launch is skipped when a maintenance response already exists; the fetch result is
        // discarded, and the flags below read whatever response the delegate holds afterwards.
        if (fetchMaintenanceResponse == null) {
            viewModelScope.launch {
                fetchMaintenanceAsEither()
            }
        }
    }

    // VIP users bypass maintenance restrictions when VIP mode is enabled
    private val shouldSkipMaintenanceByVipMode: Boolean
        get() = isEnableVipMode() && delegateIsUserVip

    /**
     * True only when maintenance booking is enabled and the VIP skip does not apply: maintenance
     * on, VIP mode on and a VIP user gives false, while the same catalog with a non-VIP user gives
     * true. With no response yet, every == true check fails, so the result is false.
     */
    val shouldShowMaintenanceScreen: Boolean
        get() = isEnableMaintenanceBooking() && !(isEnableVipMode() && delegateIsUserVip)

    /**
     * Either the catalog flag or the VIP skip is enough; before any maintenance response exists,
     * both are false.
     */
    val shouldShowMultiCitySearch: Boolean
        get() = fetchMaintenanceResponse?.maintenanceCatalog?.isEnableBookerMultiCity == true ||
            shouldSkipMaintenanceByVipMode

    fun getBookingBackgroundImage(backgroundImageTags: Array<String>): LiveData<String> {
        return liveData {
            // An empty value is emitted first, then a randomly picked image url
            val result = viewModelParams.getItemGroup.run(backgroundImageTags)
            // On a Left result nothing is emitted, so observers receive no value at all. Empty
            // groups or empty media make randomOrNull return null, which falls back to an empty
            // url.
            if (result is Either.Right) {
                emit("")
                emit(result.b.listOfItemGroup.randomOrNull()?.media?.randomOrNull()?.url ?: "")
            }
        }
    }

    private fun isEnableVipMode() = fetchMaintenanceResponse?.maintenanceCatalog?.enableVipMode == true

    private fun isEnableMaintenanceBooking() = fetchMaintenanceResponse?.maintenanceCatalog?.enableMaintenanceBooking == true

    fun saveLocation(latitude: Float, longitude: Float) {
        sharedPreferencesManager.latitude = latitude
        sharedPreferencesManager.longitude = longitude
    }

    fun fetchMaacStations(): LiveData<Status<Failure, UseCase.None>> {
        return liveData(Dispatchers.IO) {
            // MAAC stations are fetched first, then their station codes are spread as varargs into
            // the Contentful lookup. A failure in either step short-circuits to Failed, and an
            // empty station list still calls the lookup with no codes.
            fetchMaacStationsAsEither(false).flatMapSuspend { response ->
                getContentfulStationsAsEither(*response.maacStations.map { it.stationCode }
                    .toTypedArray())
            }
                .onLeft {
                    emit(Status.Failed(it))
                }
                .onRight {
                    emit(Status.Done(UseCase.None))
                }
        }
    }

    fun processMaintenanceAndAccount(): LiveData<Status<Failure, String>> {
        return liveData {
            // The returned Either is ignored; the account type is read from the response property
            // afterwards and falls back to ANONYMOUS when it is missing.
            fetchAccountInfoAsEither(
                FetchAccountInfoParams(
                    false,
                    false
                )
            )
            val accountType =
                fetchAccountInfoResponse?.accountInformation?.accountType
                    ?: AccountType.ANONYMOUS
            var promoCode = ""
            // A failed promo lookup leaves promoCode empty rather than failing the whole flow.
            getPromoByAccountTypeAsEither(GetPromoByAccountTypeParams(accountType)).onRight {
                promoCode = it.promo.orEmpty()
            }

            // Without a cached catalog, emission waits for the fetch, and both branches emit Done,
            // so a maintenance failure never surfaces as Failed.
            if (fetchMaintenanceResponse == null) {
                fetchMaintenanceAsEither()
                    .onLeft {
                        emit(Status.Done(promoCode))
                    }
                    .onRight {
                        emit(Status.Done(promoCode))
                    }
                return@liveData
            }

            // A cached maintenance catalog is used right away and refreshed afterwards
            emit(Status.Done(promoCode))
            // The refresh runs after the emit, so the observer is not delayed; its result is
            // discarded.
            fetchMaintenanceAsEither()
        }
    }

}
