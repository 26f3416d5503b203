/*
 * Backs a multi-city flight search form. It implements each use-case interface by delegating to
 * the instance passed in, so methods such as addRecentSearchAsEither and values such as
 * fetchMaintenanceResponse and getStationsResponse are read directly on the view model.
 * idFormSelected picks which form's destination cache is read and written: 0 uses the outbound
 * slots and any other value uses the return slots. setDestinations must run for a form before
 * getDestinations or getPopularDestinations return anything other than an empty list.
 * saveAsHistory and getNearbyOrDefaultStation run as flows on the IO dispatcher and reach the UI
 * as LiveData.
 */
package com.pellavan.app.booking.presentation.multiDestination.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.account.presentation.fetchAccountAffiliation.FetchAccountAffiliation
import com.pellavan.app.androidExtensions.getValueOrEmpty
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.booking.presentation.BookingSharedViewModel.Companion.toResourceStation
import com.pellavan.app.booking.presentation.multiDestination.model.SelectFlightModel
import com.pellavan.app.contentful.domain.entity.MaacStationInfo
import com.pellavan.app.contentful.domain.entity.Station
import com.pellavan.app.contentful.presentation.fetchMaacStations.FetchMaacStations
import com.pellavan.app.enumerations.presentation.SearchHistoryType
import com.pellavan.app.extension.empty
import com.pellavan.app.inputValidator.instance.promotionalCode.PromotionalCodeFormatError
import com.pellavan.app.recent_search.domain.entity.RouteMultiCity
import com.pellavan.app.recent_search.domain.usecase.add_recent_search.AddRecentSearchFailure
import com.pellavan.app.recent_search.domain.usecase.add_recent_search.AddRecentSearchParams
import com.pellavan.app.recent_search.domain.usecase.add_recent_search.AddRecentSearchResponse
import com.pellavan.app.recent_search.presentation.add_recent_search.AddRecentSearch
import com.pellavan.app.recent_search.presentation.get_recent_searches.GetRecentSearches
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.shared.resources.domain.entity.ResourcesStation
import com.pellavan.app.shared.resources.domain.useCase.getDestinationsStations.GetDestinationsStationsResponse
import com.pellavan.app.shared.resources.domain.useCase.getPopularDestinations.GetPopularDestinationsResponse
import com.pellavan.app.shared.resources.presentation.getDestinationsStations.GetDestinationsStations
import com.pellavan.app.shared.resources.presentation.getNearbyStations.GetNearbyStations
import com.pellavan.app.shared.resources.presentation.getPopularDestinations.GetPopularDestinations
import com.pellavan.app.shared.resources.presentation.getStations.GetStations
import com.pellavan.app.shared.search.presentation.searchAvailability.SearchAvailability
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import java.util.Date

/**
 * Each constructor argument is the delegate for the interface of the same type, so every call made
 * through that interface goes to that argument.
 */
class MultiDestinationViewModel(
    getStations: GetStations,
    getNearbyStations: GetNearbyStations,
    getRecentSearches: GetRecentSearches,
    getDestinationsStations: GetDestinationsStations,
    addRecentSearch: AddRecentSearch,
    fetchMaintenance: FetchMaintenance,
    fetchAccountAffiliation: FetchAccountAffiliation,
    searchAvailability: SearchAvailability,
    fetchMaacStations: FetchMaacStations,
    getPopularDestinations: GetPopularDestinations
) : BaseViewModel(),
    GetStations by getStations,
    GetNearbyStations by getNearbyStations,
    GetRecentSearches by getRecentSearches,
    GetDestinationsStations by getDestinationsStations,
    AddRecentSearch by addRecentSearch,
    FetchMaintenance by fetchMaintenance,
    FetchAccountAffiliation by fetchAccountAffiliation,
    FetchMaacStations by fetchMaacStations,
    GetPopularDestinations by getPopularDestinations,
    SearchAvailability by searchAvailability {

    /**
     * Stays null until setDestinations stores a result while form 0 is selected; until then
     * getDestinations returns an empty list for that form.
     */
    private var destinationsOutboundFlight: GetDestinationsStationsResponse? = null
    private var destinationsReturnFlight: GetDestinationsStationsResponse? = null

    /**
     * Passed unchanged as the doters flag of the saved recent search.
     */
    var isDoterSearch = false

    /**
     * -1 means no form is selected yet, but because only 0 selects the outbound slots, -1 reads
     * and writes the return slots.
     */
    var idFormSelected = -1

    /**
     * The three counts go into AddRecentSearchParams in this order. passengerCount adds them, so
     * (2, 1, 1) gives 4.
     */
    var passengerList: Triple<Int, Int, Int> = Triple(1, 0, 0)

    /**
     * Starts as an empty list rather than null, so getPopularDestinations can filter it before any
     * results have been stored.
     */
    private var popularDestinationsOutboundFlight: GetPopularDestinationsResponse = GetPopularDestinationsResponse(listOf())
    private var popularDestinationsReturnFlight: GetPopularDestinationsResponse = GetPopularDestinationsResponse(listOf())

    val promotionalCodeInput = MutableLiveData<String>()

    /**
     * Falls back to an empty value when the input holds nothing, so the checks below never see
     * null.
     */
    val promotionalCode get() = promotionalCodeInput.getValueOrEmpty()

    val passengerCount get() = passengerList.run { first + second + third }

    /**
     * Checks only the format of the code.
     */
    val isValidPromotionalCode get() = PromotionalCodeFormatError.isValidCode(promotionalCode)

    /**
     * The blacklist is kept as a single string separated by "|", so "A|B" becomes ["A", "B"].
     */
    val blackListPromoCodes get() = sharedPreferencesManager.getPromoCodesBlackList().split("|")

    /**
     * Emits Loading first, then exactly one Failed or Done. searches must not be empty, because
     * first() throws on an empty list. The top-level date, origin and destination come from the
     * first leg, and a leg with no date uses the current time.
     */
    fun saveAsHistory(searches: List<SelectFlightModel>): LiveData<Status<AddRecentSearchFailure, AddRecentSearchResponse>> = flow<Status<AddRecentSearchFailure, AddRecentSearchResponse>> {
        emit(Status.Loading())
        val firstSearch = searches.first()
        addRecentSearchAsEither(
            AddRecentSearchParams(
                firstSearch.dateSelected ?: Date(),
                null,
                passengerList.first,
                passengerList.second,
                passengerList.third,
                firstSearch.originCode,
                firstSearch.destinationCode,
                String.empty,
                promotionalCode,
                isDoterSearch,
                SearchHistoryType.MULTI_CITY,
                searches.map {
                    // Every leg, including the first, is also stored as a route, along with its
                    // multi-airport codes.
                    RouteMultiCity(
                        it.dateSelected ?: Date(),
                        it.originCode,
                        it.destinationCode,
                        it.multiAirportSearchCodeForOrigin,
                        it.multiAirportSearchCodeForDestination
                    )
                }
            )
        ).flatMapSuspend {
            // Runs only after a successful add, to refresh the recent searches. Its result is
            // discarded, and the add response is passed on.
            getRecentSearchesAsEither()
            Either.Right(it)
        }.onLeft {
            emit(Status.Failed(it))
        }.onRight {

            // A blank field leaves the promoCode that is already stored untouched.
            if (promotionalCode.isNotBlank()) {
                promoCode = promotionalCode
            }

            emit(Status.Done(it))
        }
    }.asLiveData(Dispatchers.IO)

    /**
     * Returns false while the maintenance response or its catalog is missing.
     */
    fun isNativeBookingEnabled() = fetchMaintenanceResponse?.maintenanceCatalog?.isEnableBookingFlow ?: false

    /**
     * Emits at most one station. When a nearby station exists and location is active, it emits
     * that station's MAAC station, or the nearby station itself. Otherwise it emits the default
     * from setDefaultStation, or nothing.
     */
    fun getNearbyOrDefaultStation(
        locationActive: Boolean,
        maacStations: List<MaacStationInfo>,
        contentfulMaacStations: List<Station>
    ) = flow {
        val stations = getGetNearbyStationsResponse()?.stations.orEmpty()
        // The nearby stations come nearest first (the station carries no distance).
        val firstStation = stations.firstOrNull()
        if (stations.isNotEmpty() && locationActive && firstStation != null) {
            // Finds the MAAC entry whose area codes contain the nearest station's code.
            val maacStationInfo = maacStations.firstOrNull {
                it.areaCodes.contains(firstStation.contentfulStation?.code)
            }

            // The MAAC entry is matched to a station by its station code and converted to a
            // ResourcesStation. If no entry or no station matches, the result is null and the
            // nearest station is emitted instead.
            val selectedContentfulMaacStation = contentfulMaacStations.firstOrNull { it.code == maacStationInfo?.stationCode }?.toResourceStation()

            if (selectedContentfulMaacStation != null) {
                emit(selectedContentfulMaacStation)
            } else {
                emit(firstStation)
            }
        } else {
            // A null result emits nothing, so observers receive no value at all.
            val defaultStation = setDefaultStation(maacStations, contentfulMaacStations)
            defaultStation?.let { emit(it) }
        }
    }.asLiveData(Dispatchers.IO)

    // Prefers the MAAC station covering the preferred station, falling back to the preferred station itself
    private fun setDefaultStation(maacStations: List<MaacStationInfo>, contentfulMaacStations: List<Station>): ResourcesStation? {
        // Returns null when the stations response is not loaded or no station matches the
        // preferred code.
        val selectedStation = getStationsResponse?.stations?.firstOrNull {
            it.contentfulStation?.code == sharedPreferencesManager.preferredStationCode
        }

        val maacStationInfo = maacStations.firstOrNull {
            it.areaCodes.contains(selectedStation?.contentfulStation?.code)
        }

        val selectedContentfulMaacStation = contentfulMaacStations.firstOrNull { it.code == maacStationInfo?.stationCode }?.toResourceStation()

        return selectedContentfulMaacStation ?: selectedStation
    }

    /**
     * Also false when the maintenance data has not loaded.
     */
    fun isEnableDoters() = fetchMaintenanceResponse?.maintenanceCatalog?.isEnableDotersFlows ?: false

    /**
     * Keeps only stations active for booking and sorts them by name. Stations with no name sort
     * first.
     */
    fun getDestinations() = if (idFormSelected == 0) {
        destinationsOutboundFlight?.destinations.orEmpty()
    } else {
        destinationsReturnFlight?.destinations.orEmpty()
    }.filter { it.contentfulStation?.activeForBooking == true }.sortedBy { it.contentfulStation?.name }

    /**
     * Applies the same booking filter as getDestinations but no sorting, so the response order is
     * kept.
     */
    fun getPopularDestinations() = if (idFormSelected == 0) {
        popularDestinationsOutboundFlight.destinations.filter { it.contentfulStation?.activeForBooking == true }
    } else {
        popularDestinationsReturnFlight.destinations.filter { it.contentfulStation?.activeForBooking == true }
    }

    /**
     * Writes to the slots of the form that is currently selected, so idFormSelected must be set
     * before this is called.
     */
    fun setDestinations(results: Pair<GetDestinationsStationsResponse, GetPopularDestinationsResponse>) {
        if (idFormSelected == 0) {
            destinationsOutboundFlight = results.first.copy()
            popularDestinationsOutboundFlight = results.second.copy()
        } else {
            destinationsReturnFlight = results.first.copy()
            popularDestinationsReturnFlight = results.second.copy()
        }
    }

    companion object {
        /**
         * True when any leg's destination is one of the three listed codes. For example, a leg
         * ending at SCU gives true. An empty list gives false.
         */
        fun List<SelectFlightModel>.isTravelToCuba() = any { listOf("CMW", "HAV", "SCU").contains(it.destinationCode) }

        private const val CAMAGUEY_CODE = "CMW"
        private const val LA_HABANA_CODE = "HAV"
        private const val SANTIAGO_DE_CUBA_CODE = "SCU"
    }
}
