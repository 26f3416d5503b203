/*
 * View model for a one-way booking search form that holds the form state and turns it into
 * LiveData results computed on the IO dispatcher. Members used here but not declared here, such as
 * getGetNearbyStationsResponse, getStationsResponse, fetchMaintenanceResponse,
 * sharedPreferencesManager and promoCode, come from the base class or the delegated interfaces.
 * getNearbyOrDefaultStation only finds something once the nearby-stations and stations responses
 * have been loaded. getDestinations and getPopularDestinations return nothing useful until
 * setDestinations has been called. saveSearch reads the form fields when its LiveData is first
 * observed, not when it is created.
 */
package com.pellavan.app.booking.presentation.oneWay.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import com.pellavan.app.account.presentation.fetchAccountAffiliation.FetchAccountAffiliation
import com.pellavan.app.androidExtensions.valueOrEmpty
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.booking.presentation.BookingSharedViewModel.Companion.toResourceStation
import com.pellavan.app.contentful.domain.entity.MaacStationInfo
import com.pellavan.app.contentful.domain.entity.Station
import com.pellavan.app.enumerations.presentation.SearchHistoryType
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.mexicoCityCurrentDate
import com.pellavan.app.inputValidator.instance.promotionalCode.PromotionalCodeFormatError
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

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

/**
 * Every constructor argument is delegated with `by`, so this class implements all nine use-case
 * interfaces and forwards their members to the injected instances.
 */
class OneWayViewModel(
    getStations: GetStations,
    getDestinationsStations: GetDestinationsStations,
    addRecentSearch: AddRecentSearch,
    getRecentSearches: GetRecentSearches,
    getNearbyStations: GetNearbyStations,
    fetchMaintenance: FetchMaintenance,
    fetchAccountAffiliation: FetchAccountAffiliation,
    searchAvailability: SearchAvailability,
    getPopularDestinations: GetPopularDestinations,
) : BaseViewModel(), GetStations by getStations, GetDestinationsStations by getDestinationsStations,
    AddRecentSearch by addRecentSearch, GetRecentSearches by getRecentSearches,
    GetNearbyStations by getNearbyStations, FetchMaintenance by fetchMaintenance,
    FetchAccountAffiliation by fetchAccountAffiliation, SearchAvailability by searchAvailability,
    GetPopularDestinations by getPopularDestinations {
    /**
     * Destination codes that isCubaTravel compares against.
     */
    companion object {
        private const val CAMAGUEY_CODE = "CMW"
        private const val LA_HABANA_CODE = "HAV"
        private const val SANTIAGO_DE_CUBA_CODE = "SCU"
    }

    /**
     * Only promotionalCodeInput is read in this class, through promotionalCode, which uses
     * valueOrEmpty to read the current value.
     */
    val originInput = MutableLiveData<String>()
    val destinationInput = MutableLiveData<String>()
    val promotionalCodeInput = MutableLiveData<String>()

    val promotionalCode get() = promotionalCodeInput.valueOrEmpty

    /**
     * The counts are adults, children and infants, in that order, as saveSearch maps them. The
     * default is one adult.
     */
    var passengerList: Triple<Int, Int, Int> = Triple(1, 0, 0)
    /**
     * For example, Triple(2, 1, 1) gives 4. isButtonEnabled requires a total above zero.
     */
    val passengerCount get() = passengerList.first + passengerList.second + passengerList.third
    var originCode = String.empty
    var destinationCode = String.empty
    /**
     * When this is null, isButtonEnabled is false and saveSearch falls back to
     * mexicoCityCurrentDate.
     */
    var dateSelected: Date? = null
    var isDoterSearch: Boolean = false

    /**
     * Set only by setDestinations. While it is null, getDestinations returns an empty list.
     */
    private var destinationsResponse: GetDestinationsStationsResponse? = null
    private var popularDestinations: GetPopularDestinationsResponse =
        GetPopularDestinationsResponse(destinations = listOf())

    var originResourceId: String = String.empty

    /**
     * Emits the MAAC station covering the closest nearby station (or that station itself)
     * when location is active; otherwise falls back to the preferred station.
     */
    fun getNearbyOrDefaultStation(
        locationActive: Boolean,
        maacStations: List<MaacStationInfo>,
        contentfulMaacStations: List<Station>,
    ) = flow {
        // A missing response becomes an empty list, which sends control to the default-station
        // branch.
        val stations = getGetNearbyStationsResponse()?.stations.orEmpty()
        val closestStation = stations.firstOrNull()
        if (stations.isNotEmpty() && locationActive && closestStation != null) {
            val closestStationCode = closestStation.contentfulStation?.code

            // Finds the first MAAC entry whose areaCodes contain the closest code. It then
            // resolves that entry's stationCode to a content station and converts it.
            val closestMaacStation: ResourcesStation? =
                maacStations.find { closestStationCode in it.areaCodes }.let { maacStation ->
                    contentfulMaacStations.find { contentfulMaacStation ->
                        contentfulMaacStation.code == maacStation?.stationCode
                    }?.toResourceStation()
                }

            if (closestMaacStation != null) {
                emit(closestMaacStation)
            } else {
                emit(closestStation)
            }
        } else {
            // Reached when location is off or no nearby stations are known. If no default is
            // found, nothing is emitted and the LiveData keeps no value.
            val defaultStation = setDefaultStation(maacStations, contentfulMaacStations)
            if (defaultStation != null) {
                emit(defaultStation)
            }
        }
    }.asLiveData(Dispatchers.IO)


    /** Returns the MAAC station covering the preferred station, or the preferred station itself. */
    private fun setDefaultStation(
        maacStations: List<MaacStationInfo>,
        contentfulMaacStations: List<Station>,
    ): ResourcesStation? {
        // Matches the stored preferred station code against the loaded stations list. The result
        // is null if that list has not been loaded yet.
        val preferredStation = getStationsResponse?.stations?.find {
            it.contentfulStation?.code == sharedPreferencesManager.preferredStationCode
        }
        val preferredStationCode = preferredStation?.contentfulStation?.code

        // Uses the same MAAC lookup as the nearby branch and falls back to the preferred station,
        // which may itself be null.
        return maacStations.find { preferredStationCode in it.areaCodes }.let { maacStation ->
            contentfulMaacStations.find { contentfulMaacStation ->
                contentfulMaacStation.code == maacStation?.stationCode
            }?.toResourceStation()
        } ?: preferredStation
    }

    fun isValidPromotionalCode() = PromotionalCodeFormatError.isValidCode(promotionalCode)

    /**
     * Splits the stored string on "|". For example, "AB12|CD34" gives two entries.
     */
    fun getBlackListPromoCodes(): List<String> =
        sharedPreferencesManager.promoCodesBlackList.split("|")


    fun isButtonEnabled(): Boolean {
        return originCode.isNotEmpty() && destinationCode.isNotEmpty() && passengerCount > 0 && dateSelected != null
    }

    fun saveSearch(
        multiAirportSearchCodeForOrigin: String,
        multiAirportSearchCodeForDestination: String,
    ): LiveData<Status<AddRecentSearchFailure, AddRecentSearchResponse>> = flow<Status<AddRecentSearchFailure, AddRecentSearchResponse>> {
        // Loading is emitted before the parameters are built, so observers see it first.
        emit(Status.Loading())
        // A one-way search always sends a null returnDate.
        val param = AddRecentSearchParams(
            departureDate = dateSelected ?: mexicoCityCurrentDate(),
            returnDate = null,
            adultPassengerQuantity = passengerList.first,
            childrenPassengerQuantity = passengerList.second,
            infantPassengerQuantity = passengerList.third,
            originStationCode = originCode,
            destinationStationCode = destinationCode,
            originResourceId = originResourceId,
            promoCode = promotionalCode,
            isDoterSearch = isDoterSearch,
            searchHistoryType = SearchHistoryType.ONE_WAY,
            multiAirportSearchCodeForOrigin = multiAirportSearchCodeForOrigin,
            multiAirportSearchCodeForDestination = multiAirportSearchCodeForDestination,
        )

        // The add runs first. Only when it returns Right are recent searches reloaded. The
        // reload's own result is discarded and the add response is passed on, so a failed reload
        // does not turn the chain into Failed.
        kotlin.run {
            addRecentSearchAsEither(param)
        }.flatMapSuspend {
            getRecentSearchesAsEither()
            Either.Right(it)
        }.onLeft {
            // Only a failure from the add reaches this branch.
            emit(Status.Failed(it))
        }.onRight {
            // A blank code is not written, so an earlier stored promoCode is kept.
            if (promotionalCode.isNotBlank()) promoCode = promotionalCode
            emit(Status.Done(it))
        }
    }.asLiveData(Dispatchers.IO)

    /**
     * Returns false until a maintenance response with a catalog has been fetched.
     */
    fun isNativeBookingEnabled(): Boolean = fetchMaintenanceResponse?.maintenanceCatalog?.isEnableBookingFlow ?: false

    fun isEnableDoters(): Boolean = fetchMaintenanceResponse?.maintenanceCatalog?.isEnableDotersFlows ?: false

    /**
     * For example, destinationCode "HAV" returns true, and any code outside the three constants
     * returns false.
     */
    fun isCubaTravel(): Boolean {
        return destinationCode in listOf(LA_HABANA_CODE, SANTIAGO_DE_CUBA_CODE, CAMAGUEY_CODE)
    }

    /**
     * Stores copies of both responses. The destination lists are read later through the getters
     * below.
     */
    fun setDestinations(results: Pair<GetDestinationsStationsResponse, GetPopularDestinationsResponse>) {
        destinationsResponse = results.first.copy()
        popularDestinations = results.second.copy()
    }

    /**
     * A destination with a null content station or a null activeForBooking flag counts as inactive
     * and is filtered out. sortedBy places null names first.
     */
    fun getDestinations() =
        destinationsResponse?.destinations.orEmpty()
            .filter { destination -> destination.contentfulStation?.activeForBooking ?: false }
            .sortedBy { it.contentfulStation?.name }

    /**
     * Applies the same filter and ordering as getDestinations. Before setDestinations is called,
     * this works on the initial empty list.
     */
    fun getPopularDestinations() =
        popularDestinations.destinations
            .filter { destination -> destination.contentfulStation?.activeForBooking ?: false }
            .sortedBy { it.contentfulStation?.name }
}
