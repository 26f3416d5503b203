/*
 * Holds the state of a round-trip search form and derives from it whether a search can start,
 * which origin to preselect and which destinations to list. The class implements ten use-case
 * interfaces by delegating them to injected instances, so calls such as addRecentSearchAsEither
 * and the response properties read here come from those delegates. getNearbyOrDefaultStation and
 * saveAsHistory run as flows on the IO dispatcher and reach observers through LiveData. The
 * destination lists stay empty until setDestinations has been called.
 */
package com.pellavan.app.booking.presentation.roundTrip.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.account.presentation.fetchAccountAffiliation.FetchAccountAffiliation
import com.pellavan.app.androidExtensions.valueOrEmpty
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.booking.presentation.BookingSharedViewModel.Companion.toResourceStation
import com.pellavan.app.contentful.domain.entity.MaacStationInfo
import com.pellavan.app.contentful.presentation.fetchMaacStations.FetchMaacStations
import com.pellavan.app.enumerations.presentation.SearchHistoryType
import com.pellavan.app.extension.empty
import com.pellavan.app.inputValidator.instance.promotionalCode.PromotionalCodeFormatError
import com.pellavan.app.recent_search.domain.usecase.add_recent_search.AddRecentSearchFailure
import com.pellavan.app.recent_search.domain.usecase.add_recent_search.AddRecentSearchParams
import com.pellavan.app.recent_search.domain.usecase.add_recent_search.AddRecentSearchResponse
import com.pellavan.app.recent_search.presentation.add_recent_search.AddRecentSearch
import com.pellavan.app.recent_search.presentation.get_recent_searches.GetRecentSearches
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.shared.resources.domain.entity.Destination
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
 * Each "by" clause forwards that interface's members to the matching constructor argument, so this
 * class adds no behaviour of its own to those use cases.
 */
class RoundTripViewModel(
    getStations: GetStations,
    getDestinationsStations: GetDestinationsStations,
    addRecentSearch: AddRecentSearch,
    getRecentSearches: GetRecentSearches,
    getNearbyStations: GetNearbyStations,
    fetchMaintenance: FetchMaintenance,
    fetchAccountAffiliation: FetchAccountAffiliation,
    searchAvailability: SearchAvailability,
    fetchMaacStations: FetchMaacStations,
    getPopularDestinations: GetPopularDestinations
) : BaseViewModel(),
    GetStations by getStations,
    GetDestinationsStations by getDestinationsStations,
    AddRecentSearch by addRecentSearch,
    GetRecentSearches by getRecentSearches,
    GetNearbyStations by getNearbyStations,
    FetchMaintenance by fetchMaintenance,
    FetchAccountAffiliation by fetchAccountAffiliation,
    SearchAvailability by searchAvailability,
    FetchMaacStations by fetchMaacStations,
    GetPopularDestinations by getPopularDestinations {

    /**
     * The first value is the departure date and the second is the optional return date. A null
     * pair keeps isButtonEnabled false, and saveAsHistory then falls back to the current date for
     * departure.
     */
    var dateRange: Pair<Date, Date?>? = null
    private var destinationsResponse: GetDestinationsStationsResponse? = null
    var isDoterSearch: Boolean = false

    val originInput = MutableLiveData<String>()
    val destinationInput = MutableLiveData<String>()

    /**
     * Holds adults, children and infants in that order, as saveAsHistory maps them. The default of
     * one adult gives a passengerCount of 1.
     */
    var passengerList: Triple<Int, Int, Int> = Triple(1, 0, 0)

    /**
     * Both codes must be non-empty before isButtonEnabled can be true.
     */
    var originCode: String = String.empty
    var destinationCode: String = String.empty
    var originResourceId: String = String.empty
    /**
     * Starts with an empty list, so popularDestinations returns nothing until setDestinations
     * replaces this value.
     */
    private var popularDestinationsResponse = GetPopularDestinationsResponse(
        emptyList()
    )

    val promotionalCodeInput = MutableLiveData<String>()

    val destination get() = destinationInput.valueOrEmpty
    val passengerCount get() = passengerList.first + passengerList.second + passengerList.third

    /**
     * Emits at most one station. With location active and at least one nearby station, it takes
     * the first nearby station and looks for multi-airport info whose areaCodes contain that
     * station's code. It then converts the content station with the matching stationCode and emits
     * it, or emits the nearby station when no match exists. In every other case it uses the
     * preferred default station.
     */
    fun getNearbyOrDefaultStation(
        locationActive: Boolean,
        maacStations: List<MaacStationInfo>,
        contentfulMaacStations: List<com.pellavan.app.contentful.domain.entity.Station>
    ): LiveData<ResourcesStation> = flow {
        val stations = getGetNearbyStationsResponse()?.stations ?: emptyList()
        val nearStation = stations.firstOrNull()
        if (stations.isNotEmpty() && locationActive && nearStation != null) {
            // Prefer the multi-airport station that covers the nearest station's area
            val multiAirportSearchCodeForOrigin = maacStations.firstOrNull { station ->
                station.areaCodes.contains(nearStation.contentfulStation?.code)
            }
            // This maps the multi-airport entry to its own station record, so the search can start
            // from the grouped airport code instead of the single airport.
            val contentfulSearchCodeForOrigin = contentfulMaacStations.firstOrNull { station ->
                station.code == multiAirportSearchCodeForOrigin?.stationCode
            }?.toResourceStation()
            contentfulSearchCodeForOrigin?.let {
                emit(contentfulSearchCodeForOrigin)
            } ?: emit(nearStation)
        } else {
            // If no default station resolves either, nothing is emitted and observers receive no
            // value.
            val defaultStation = setDefaultStation(maacStations, contentfulMaacStations)
            defaultStation?.let { emit(defaultStation) }
        }
    }.asLiveData(Dispatchers.IO)

    /**
     * Finds the station whose code equals the preferred code saved in shared preferences, then
     * applies the same multi-airport mapping as the nearby path. It returns null when the stations
     * response is absent or nothing matches.
     */
    private fun setDefaultStation(
        maacStations: List<MaacStationInfo>,
        contentfulMaacStations: List<com.pellavan.app.contentful.domain.entity.Station>
    ): ResourcesStation? {
        val stations = getStationsResponse?.stations
        val resourceStation = stations?.find {
            it.contentfulStation?.code == sharedPreferencesManager.preferredStationCode
        }

        val multiAirportSearchCodeForOrigin = maacStations.firstOrNull { station ->
            station.areaCodes.contains(resourceStation?.contentfulStation?.code)
        }
        val contentfulSearchCodeForOrigin =
            contentfulMaacStations.firstOrNull { station ->
                station.code == multiAirportSearchCodeForOrigin?.stationCode
            }?.toResourceStation()

        return contentfulSearchCodeForOrigin ?: resourceStation
    }

    /**
     * Recomputed on each read. For example, Triple(0, 0, 0) gives a passengerCount of 0 and
     * disables the button even when both codes and dates are set.
     */
    val isButtonEnabled
        get() = originCode.isNotEmpty() &&
                destinationCode.isNotEmpty() &&
                passengerCount > 0 &&
                dateRange != null

    val promotionalCode get() = promotionalCodeInput.valueOrEmpty

    val isValidPromotionalCode get() = PromotionalCodeFormatError.isValidCode(promotionalCode)

    /**
     * The blacklist is stored as one pipe-separated preference string and is split again on each
     * read.
     */
    val blackListPromoCodes get() = sharedPreferencesManager.promoCodesBlackList.split("|")

    /**
     * Emits Loading first, then builds the parameters from the form's current state. If adding the
     * recent search fails, it emits Failed. If it succeeds, it refreshes the recent searches and
     * emits Done with the add response.
     */
    fun saveAsHistory(
        multiAirportSearchCodeForOrigin: String,
        multiAirportSearchCodeForDestination: String,
    ): LiveData<Status<AddRecentSearchFailure, AddRecentSearchResponse>> = flow<Status<AddRecentSearchFailure, AddRecentSearchResponse>> {
        emit(Status.Loading())
        val addRecentSearchParams = AddRecentSearchParams(
            departureDate = dateRange?.first ?: Date(),
            returnDate = dateRange?.second,
            adultPassengerQuantity = passengerList.first,
            childrenPassengerQuantity = passengerList.second,
            infantPassengerQuantity = passengerList.third,
            originStationCode = originCode,
            destinationStationCode = destinationCode,
            originResourceId = originResourceId,
            promoCode = promotionalCode,
            isDoterSearch = isDoterSearch,
            searchHistoryType = SearchHistoryType.ROUND_TRIP,
            multiAirportSearchCodeForOrigin = multiAirportSearchCodeForOrigin,
            multiAirportSearchCodeForDestination = multiAirportSearchCodeForDestination
        )

        addRecentSearchAsEither(addRecentSearchParams)
            .flatMapSuspend {
                // The refresh result is not inspected, so a failed refresh still lets the chain
                // continue with the add response.
                getRecentSearchesAsEither()

                Either.Right(it)
            }.onLeft {
                emit(Status.Failed(it))
            }.onRight {
                // A blank code leaves the previously stored promoCode unchanged.
                if (promotionalCode.isNotBlank()) promoCode = promotionalCode
                emit(Status.Done(it))
            }
    }.asLiveData(Dispatchers.IO)

    /**
     * Reads false whenever the maintenance response or its catalog has not been fetched.
     */
    val isNativeBookingEnabled
        get() =
            fetchMaintenanceResponse?.maintenanceCatalog?.isEnableBookingFlow ?: false

    val isEnableDoters
        get() = fetchMaintenanceResponse?.maintenanceCatalog?.isEnableDotersFlows ?: false

    /**
     * Only the destination is checked; an origin matching one of these codes does not make this
     * true.
     */
    val isCubaTravel get() = listOf(CAMAGUEY_CODE, LA_HABANA_CODE, SANTIAGO_DE_CUBA_CODE).contains(destinationCode)

    companion object {
        private const val CAMAGUEY_CODE = "CMW"
        private const val LA_HABANA_CODE = "HAV"
        private const val SANTIAGO_DE_CUBA_CODE = "SCU"
    }

    /**
     * Keeps only stations active for booking and sorts them by name; entries without a name sort
     * first because sortedBy places nulls before other values. It returns an empty list before
     * setDestinations is called.
     */
    val destinations
        get(): List<Destination> {
            val activeDestinations = destinationsResponse?.destinations?.filter {
                it.contentfulStation?.activeForBooking == true
            }?.sortedBy { it.contentfulStation?.name }

            return activeDestinations ?: emptyList()
        }

    val popularDestinations: List<Destination>
        get() = popularDestinationsResponse.destinations.filter {
            it.contentfulStation?.activeForBooking == true
        }.sortedBy { it.contentfulStation?.name }

    /**
     * Stores both responses together, so destinations and popularDestinations change only through
     * this method.
     */
    fun setDestinations(results: Pair<GetDestinationsStationsResponse, GetPopularDestinationsResponse>) {
        this.destinationsResponse = results.first.copy()
        this.popularDestinationsResponse = results.second.copy()
    }
}
