/*
 * Drives the flight results screen: it replays the most recent stored search as availability and
 * low-fare requests, and filters each route's journeys for display. It also collects the alert
 * keys and the TUA total shown with the results, and builds a basket with the chosen journeys
 * before loading its bundles. Every use case is reached through interface delegation, so calls
 * like searchAvailabilityAsEither and properties like searchAvailabilityResponse or
 * maacStationsResponse are read straight off the view model. Network work runs in liveData
 * builders or viewModelScope on Dispatchers.IO and reports through Status values. Once MAAC
 * station data is loaded, it rewrites station codes and area flags in the route and fare params
 * built here.
 */
package com.pellavan.app.search.presentation.flightResults

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.base.tools.models.BookerConfiguration
import com.pellavan.app.base.viewsExtensions.json
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.bundles.domain.use_case.get_available_bundles.GetAvailableBundlesParams
import com.pellavan.app.bundles.presentation.get_available_bundles.GetAvailableBundles
import com.pellavan.app.contentful.domain.entity.MaacStationInfo
import com.pellavan.app.contentful.presentation.fetchBookingSettings.FetchBookingSettings
import com.pellavan.app.contentful.presentation.fetchMaacStations.FetchMaacStations
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.contentful.presentation.getStations.GetContentfulStations
import com.pellavan.app.database.entities.search_history.RouteMultiCityEntity
import com.pellavan.app.database.entities.search_history.SearchHistoryEntity
import com.pellavan.app.database.entities.search_history.relationships.SearchHistoryWithStation
import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.app.enumerations.presentation.NotificationCodeType
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.enumerations.presentation.SearchHistoryType
import com.pellavan.app.extension.afterDays
import com.pellavan.app.extension.afterMinutes
import com.pellavan.app.extension.atStart
import com.pellavan.app.extension.beforeDays
import com.pellavan.app.extension.daysTo
import com.pellavan.app.extension.isTheSameDay
import com.pellavan.app.extension.mexicoCityCurrentDate
import com.pellavan.app.extension.toCalendar
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toServerDateFormat
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.currencySymbol
import com.pellavan.app.fares.presentation.availability_schedule_with_availability_low_fares.FetchAvailabilityScheduleWithLowFares
import com.pellavan.app.fares.presentation.availability_schedule_with_availability_low_fares.FetchAvailabilityScheduleWithLowFaresParams
import com.pellavan.app.recent_search.domain.usecase.get_recent_searches.GetRecentSearchesResponse
import com.pellavan.app.recent_search.presentation.get_recent_searches.GetRecentSearches
import com.pellavan.app.remote_config.presentation.fetch_maintenance.FetchMaintenance
import com.pellavan.app.shared.search.domain.model.Journey
import com.pellavan.app.shared.search.domain.model.Passenger
import com.pellavan.app.shared.search.domain.model.Route
import com.pellavan.app.shared.search.domain.model.Station
import com.pellavan.app.shared.search.domain.useCase.add_journey.AddJourneyParams
import com.pellavan.app.shared.search.domain.useCase.add_journey.JourneyParam
import com.pellavan.app.shared.search.domain.useCase.search_availability.SearchAvailabilityFailure
import com.pellavan.app.shared.search.domain.useCase.search_availability.SearchAvailabilityParams
import com.pellavan.app.shared.search.domain.useCase.search_availability.SearchAvailabilityResponse
import com.pellavan.app.shared.search.presentation.add_journey.AddJourney
import com.pellavan.app.shared.search.presentation.search_availability.SearchAvailability

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

/**
 * Status of an availability search: SearchAvailabilityFailure on the failed side, the full
 * SearchAvailabilityResponse on success.
 */
internal typealias SearchAvailabilityStatus = Status<SearchAvailabilityFailure, SearchAvailabilityResponse>

/**
 * Each constructor use case is implemented by delegation, so the use case's AsEither calls and its
 * response or failure properties act as members of this class. promoCode, sharedPreferencesManager
 * and saveSearchAvailabilityParams are used here without being declared, so they come from these
 * supertypes or BaseViewModel.
 */
class FlightResultsViewModel(
    fetchAvailabilityScheduleWithLowFares: FetchAvailabilityScheduleWithLowFares,
    fetchMaintenance: FetchMaintenance,
    searchAvailability: SearchAvailability,
    fetchAccountInfo: FetchAccountInfo,
    fetchBookingSettings: FetchBookingSettings,
    getCopies: GetCopies,
    getMessages: GetMessages,
    fetchMaacStations: FetchMaacStations,
    getContentfulStations: GetContentfulStations,
    createBasket: CreateBasket,
    addJourney: AddJourney,
    getAvailableBundles: GetAvailableBundles,
    getRecentSearches: GetRecentSearches
) : BaseViewModel(),
    FetchAvailabilityScheduleWithLowFares by fetchAvailabilityScheduleWithLowFares,
    FetchMaintenance by fetchMaintenance,
    SearchAvailability by searchAvailability,
    FetchAccountInfo by fetchAccountInfo,
    FetchBookingSettings by fetchBookingSettings,
    GetCopies by getCopies,
    GetMessages by getMessages,
    FetchMaacStations by fetchMaacStations,
    GetContentfulStations by getContentfulStations,
    CreateBasket by createBasket,
    AddJourney by addJourney,
    GetRecentSearches by getRecentSearches,
    GetAvailableBundles by getAvailableBundles {

    // Alert keys added to notifications. The first is for a single-airport journey whose TUA is
    // not in the price; the ALT one is for multi-airport searches outside en-US.
    companion object {
        private const val BOOKER_ALERT_TUA_NOT_ADDED = "BOOKER_ALERT_TUA_NOT_ADDED"
        private const val BOOKER_ALERT_TUA_NOT_ADDED_ALT = "BOOKER_ALERT_TUA_NOT_ADDED-ALT"
    }

    // Total TUA for the last availability result, written by searchNotifications as the sum of the
    // per-route TUA prices times the adult plus child count.
    var tuaPrices: Double = 0.0
    var rangeDate = Date() to Date()
    var selectedDate = Date()
    // Evaluated once, on first read. It is true only when maintenance loaded without failure and
    // enables calendar low fares; if it is read before the maintenance fetch finishes, it stays
    // false for the life of this instance.
    val isFetchLowFaresActive: Boolean by lazy {
        fetchMaintenanceFailure == null && fetchMaintenanceResponse?.maintenanceCatalog?.isEnableCalendarLowFares
            ?: false
    }
    // Minimum gap between a selected arrival and the next departure: 180 minutes when the
    // maintenance fetch failed, otherwise decoded from the bookingSettings JSON in the maintenance
    // catalog. Being lazy, it is fixed at its first use in getFlightResultsByRoute.
    private val minutesBetweenFlights: Int by lazy {
        if (fetchMaintenanceFailure != null)
            180
        else
            (fetchMaintenanceResponse?.maintenanceCatalog?.bookingSettings?.let {
                json.decodeFromString<BookerConfiguration>(it)
            } as BookerConfiguration).minimumMinutesBetweenFlights
    }
    // Alert keys for the current results, replaced wholesale by saveNotifications after each
    // successful search.
    val notifications: ArrayList<String> = arrayListOf()
    // Outcome of the create-basket, add-journeys, get-bundles chain started by loadBundles;
    // exposed read-only through getLoadBundlesStatus.
    private val _loadBundlesStatus = MutableLiveData<Status<Failure, UseCase.None>>()
    // Set from the basket created in loadBundles and reused by the add-journey and bundle calls
    // that follow it.
    private var basketId: String = String.empty
    // First entry of the loaded recent searches, fixed at first read. It is null if the recent
    // searches were not loaded yet or are empty; in that case performSearch fetches them itself.
    val mostRecentSearch: SearchHistoryWithStation? by lazy {
        getRecentSearchesResponse?.recentSearches?.firstOrNull()
    }

    // Starts the maintenance and MAAC station loads only when no earlier response exists. Neither
    // is awaited, so isMaacStation, getCorrectCode and the lazy flags may still see them empty.
    init {
        if (fetchMaintenanceResponse == null) {
            viewModelScope.launch {
                fetchMaintenanceAsEither()
            }
        }

        if (maacStationsResponse == null) {
            viewModelScope.launch {
                fetchMaacStationsAsEither(false)
            }
        }
    }

    fun getLoadBundlesStatus(): LiveData<Status<Failure, UseCase.None>> = _loadBundlesStatus
    // Loads booking settings, then maintenance only if the first call succeeded. The first failure
    // is emitted and ends the chain; otherwise it emits Succeed with no payload.
    fun loadInitialResources(): LiveData<Status<Failure, UseCase.None>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())

        fetchBookingSettingsAsEither()
            .flatMapSuspend {
                return@flatMapSuspend fetchMaintenanceAsEither()
            }.onLeft {
                emit(Status.Failed(it))
            }.onRight {
                emit(Status.Succeed(null))
            }
    }

    // Reads the recent searches and replays the newest one. It builds that search's availability
    // params and stores them in saveSearchAvailabilityParams for later searches, then runs the
    // low-fare and availability requests at the same time. Only the availability result decides
    // the emitted status and refreshes notifications; the fare result is awaited but not
    // inspected. With no stored search, nothing is emitted after Loading.
    fun firstFetchResults(isMultiAirport: Boolean): LiveData<Status<Failure, UseCase.None>> =
        liveData(Dispatchers.IO) {
            // Gives the async calls below a scope bound to this builder, so both requests finish
            // or are cancelled with it.
            coroutineScope {
                emit(Status.Loading())

                getRecentSearchesAsEither()
                    .onLeft {
                        emit(Status.Failed(it))
                    }.onRight { response ->
                        val recentSearch = response.recentSearches?.firstOrNull() ?: return@onRight
                        val searchAvailabilityParams = getSearchAvailabilityParams(recentSearch)
                        saveSearchAvailabilityParams = searchAvailabilityParams

                        // Low fares and availability are requested in parallel
                        val fares = async {
                            fetchAvailabilityScheduleWithAvailabilityLowFares(
                                getFetchFaresParams(recentSearch)
                            )
                        }
                        val availability = async {
                            searchAvailabilityAsEither(searchAvailabilityParams)
                        }

                        // Waits for the fare request too, so both requests are done before any
                        // status is emitted.
                        fares.await()
                        availability.await()
                            .onLeft {
                                emit(Status.Failed(it))
                            }
                            .onRight {
                                saveNotifications(it, recentSearch, isMultiAirport)
                                emit(Status.Succeed())
                            }
                    }
            }
        }

    // Journeys shown for one leg. Leg 0 gets every journey of route 0. A later leg keeps only
    // journeys departing strictly after the previous leg's selected arrival plus
    // minutesBetweenFlights; for example, an arrival at 10:00 with 180 minutes keeps a 13:05
    // departure and drops one at 13:00. With no selection for the previous leg, the current time
    // is used. An index past the last route gives an empty list.
    fun getFlightResultsByRoute(
        indexRoute: Int,
        journeysSelected: List<Journey>?
    ): List<Journey> {
        return if (indexRoute > 0) {
            val lastArrivalDate =
                journeysSelected?.getOrNull(indexRoute - 1)?.arrivalDate ?: Date()
            val possibleDate = lastArrivalDate.afterMinutes(minutesBetweenFlights)
            searchAvailabilityResponse?.routes?.getOrNull(indexRoute)?.journeys.orEmpty()
                .filter { possibleDate < it.departureDate }
        } else {
            searchAvailabilityResponse?.routes?.getOrNull(indexRoute)?.journeys.orEmpty()
        }
    }

    // Availability params rebuilt from a stored search: passengers from its counts, routes from
    // its legs, the current promoCode, the booking flow, and ONE_WAY when the stored type is null.
    private fun getSearchAvailabilityParams(station: SearchHistoryWithStation) = SearchAvailabilityParams(
        false,
        transformToPassengerTypeList(
            station.searchHistory.infantPassengerQuantity,
            station.searchHistory.childrenPassengerQuantity,
            station.searchHistory.adultPassengerQuantity
        ),
        getListOfRoutes(station.searchHistory, station.multiCityRoutes),
        promoCode,
        FlowType.BOOKING,
        station.searchHistory.searchHistoryType ?: SearchHistoryType.ONE_WAY
    )

    // Low-fare calendar params: a date window around the stored departure, with the current Mexico
    // City date as the earliest day, and passengers as type-count pairs. Station codes are mapped
    // through getCorrectCode, while the MAAC flags are checked on the stored codes.
    private fun getFetchFaresParams(station: SearchHistoryWithStation): FetchAvailabilityScheduleWithLowFaresParams {
        val dateRange =
            getDateRangeToSearchAvailability(
                station.searchHistory.departureDate.toDateFormat(),
                mexicoCityCurrentDate()
            )
        val originCode = station.searchHistory.originStationCode
        val destinationCode = station.searchHistory.destinationStationCode

        return FetchAvailabilityScheduleWithLowFaresParams(
            dateRange.first.toServerDateFormat("yyyy-MM-dd"),
            dateRange.second.toServerDateFormat("yyyy-MM-dd"),
            getCorrectCode(originCode),
            getCorrectCode(destinationCode),
            promoCode,
            transformToPassengerList(
                station.searchHistory.infantPassengerQuantity,
                station.searchHistory.childrenPassengerQuantity,
                station.searchHistory.adultPassengerQuantity
            ),
            sharedPreferencesManager.language,
            isFetchLowFaresActive,
            isMaacStation(originCode),
            isMaacStation(destinationCode)
        )
    }

    // Refreshes low fares for the first leg only. For later legs, or when there is no recent
    // search, it reports success without making a request.
    fun fetchResults(indexRoute: Int): LiveData<Status<Failure, UseCase.None>> =
        liveData(Dispatchers.IO) {
            coroutineScope {
                emit(Status.Loading())

                val recentSearch = mostRecentSearch
                if (indexRoute > 0 || recentSearch == null) {
                    emit(Status.Succeed())
                    return@coroutineScope
                }

                fetchAvailabilityScheduleWithAvailabilityLowFares(getFetchFaresParams(recentSearch))
                    .onLeft {
                        emit(Status.Failed(it))
                    }
                    .onRight {
                        emit(Status.Succeed())
                    }
            }
        }

    // Window of days for the low-fare calendar, with each end at start of day. A departure on
    // lowerBoundDate gives that day to 7 days later. A departure fewer than 7 days after it gives
    // lowerBoundDate to 14 days later, so the window never starts before lowerBoundDate. Otherwise
    // it is a 14-day window starting 7 days before departure. With today as day 0, a departure on
    // day 3 gives days 0 to 14, and a departure on day 20 gives days 13 to 27.
    fun getDateRangeToSearchAvailability(
        origin: Date,
        lowerBoundDate: Date
    ): Pair<Date, Date> {
        return if (origin.isTheSameDay(lowerBoundDate)) {
            Pair(lowerBoundDate.atStart(), lowerBoundDate.afterDays(7).atStart())
        } else if (lowerBoundDate.toCalendar().daysTo(origin.toCalendar()) < 7) {
            Pair(lowerBoundDate.atStart(), lowerBoundDate.afterDays(14).atStart())
        } else {
            val startDate = origin.beforeDays(7)
            Pair(startDate.atStart(), startDate.afterDays(14).atStart())
        }
    }

    // Routes for an availability search: each stored multi-city leg in order, or else the outbound
    // leg plus, when a return date is stored, the reverse leg on that date.
    private fun getListOfRoutes(
        searchHistory: SearchHistoryEntity,
        multiCityRoutes: List<RouteMultiCityEntity> = emptyList()
    ): List<Route> {
        val routes = arrayListOf<Route>()
        routes.clear()

        if (searchHistory.searchHistoryType == SearchHistoryType.MULTI_CITY) {
            multiCityRoutes.forEach {
                routes.add(
                    getRoute(
                        it.departureDate,
                        it.originStationCode,
                        it.destinationStationCode
                    )
                )
            }
        } else {
            routes.add(
                getRoute(
                    searchHistory.departureDate.toDateFormat(),
                    searchHistory.originStationCode,
                    searchHistory.destinationStationCode
                )
            )
            searchHistory.returnDate?.let {
                routes.add(
                    getRoute(
                        it.toDateFormat(),
                        searchHistory.destinationStationCode,
                        searchHistory.originStationCode
                    )
                )
            }
        }

        return routes
    }

    // Codes sent in Station go through getCorrectCode, while the area flags are computed on the
    // raw codes.
    private fun getRoute(departureDate: Date, originCode: String, destinationCode: String) = Route(
        departureDate.toServerDateFormat("yyyy-MM-dd"),
        Station(getCorrectCode(originCode)),
        Station(getCorrectCode(destinationCode)),
        originAreaCode = isMaacStation(originCode),
        destinationAreaCode = isMaacStation(destinationCode)
    )

    // Searches availability for the given routes, using the passengers of the most recent search
    // and the trip type from saveSearchAvailabilityParams (ONE_WAY if none). When the recent
    // search is not cached yet, it loads the recent searches first and re-emits the nested
    // search's statuses through emitSource. On success it also rebuilds notifications and emits
    // the response.
    fun performSearch(
        routes: List<Route>,
        isMultiAirport: Boolean
    ): LiveData<Status<SearchAvailabilityFailure, SearchAvailabilityResponse>> =
        liveData(Dispatchers.IO) {
            emit(Status.Loading())

            val recentSearch = mostRecentSearch
            if (recentSearch != null) {
                searchAvailabilityAsEither(
                    SearchAvailabilityParams(
                        false,
                        transformToPassengerTypeList(
                            recentSearch.searchHistory.infantPassengerQuantity,
                            recentSearch.searchHistory.childrenPassengerQuantity,
                            recentSearch.searchHistory.adultPassengerQuantity
                        ),
                        routes,
                        promoCode,
                        FlowType.BOOKING,
                        saveSearchAvailabilityParams?.searchHistoryType
                            ?: SearchHistoryType.ONE_WAY
                    )
                )
                    .onLeft {
                        emit(
                            Status.Failed(it)
                        )
                    }
                    .onRight {
                        saveNotifications(it, recentSearch, isMultiAirport)
                        emit(Status.Succeed(it))
                    }
            } else
                getRecentSearchesAsEither()
                    .onLeft {
                        emit(
                            Status.Failed(it)
                        )
                    }
                    .onRight {
                        emitSource(getMostRecentSearchSuccess(it, routes, isMultiAirport))
                    }
        }

    // Runs the search for the newest loaded recent search and emits nothing when the list is
    // empty. Unlike the cached path in performSearch, success here also replaces
    // saveSearchAvailabilityParams with params rebuilt from that stored search.
    private fun getMostRecentSearchSuccess(
        response: GetRecentSearchesResponse,
        routes: List<Route>,
        isMultiAirport: Boolean
    ): LiveData<Status<SearchAvailabilityFailure, SearchAvailabilityResponse>> = liveData(Dispatchers.IO) {
        val recentSearch = response.recentSearches?.firstOrNull() ?: return@liveData
        searchAvailabilityAsEither(
            SearchAvailabilityParams(
                false,
                transformToPassengerTypeList(
                    recentSearch.searchHistory.infantPassengerQuantity,
                    recentSearch.searchHistory.childrenPassengerQuantity,
                    recentSearch.searchHistory.adultPassengerQuantity
                ),
                routes,
                promoCode,
                FlowType.BOOKING,
                saveSearchAvailabilityParams?.searchHistoryType ?: SearchHistoryType.ONE_WAY
            )
        )
            .onLeft {
                emit(
                    Status.Failed(it)
                )
            }
            .onRight {
                saveSearchAvailabilityParams = getSearchAvailabilityParams(recentSearch)
                saveNotifications(it, recentSearch, isMultiAirport)
                emit(Status.Succeed(it))
            }
    }

    // Type-count pairs for the low-fare request, skipping zero counts, in infant, child, adult
    // order; for example, 2 adults and 1 infant give [INFT to 1, ADT to 2].
    private fun transformToPassengerList(
        infantPassengerQuantity: Int,
        childrenPassengerQuantity: Int,
        adultPassengerQuantity: Int
    ): List<Pair<PassengerType, Int>> {
        val pairList = arrayListOf<Pair<PassengerType, Int>>()
        pairList.clear()

        if (infantPassengerQuantity != 0)
            pairList.add(PassengerType.INFT to infantPassengerQuantity)

        if (childrenPassengerQuantity != 0)
            pairList.add(PassengerType.CHD to childrenPassengerQuantity)

        if (adultPassengerQuantity != 0)
            pairList.add(PassengerType.ADT to adultPassengerQuantity)

        return pairList
    }

    // Same rule as transformToPassengerList, but as Passenger objects for the availability
    // request.
    private fun transformToPassengerTypeList(
        infantPassengerQuantity: Int,
        childrenPassengerQuantity: Int,
        adultPassengerQuantity: Int
    ): List<Passenger> {
        val passengerList = arrayListOf<Passenger>()
        passengerList.clear()

        if (infantPassengerQuantity != 0)
            passengerList.add(Passenger(PassengerType.INFT, infantPassengerQuantity))

        if (childrenPassengerQuantity != 0)
            passengerList.add(Passenger(PassengerType.CHD, childrenPassengerQuantity))

        if (adultPassengerQuantity != 0)
            passengerList.add(Passenger(PassengerType.ADT, adultPassengerQuantity))

        return passengerList
    }

    // Replaces notifications with the keys for this response. The passenger count for the TUA
    // total is adults plus children, so infants add nothing.
    private fun saveNotifications(
        response: SearchAvailabilityResponse,
        result: SearchHistoryWithStation,
        isMultiAirport: Boolean
    ) {
        notifications.clear()
        notifications.addAll(
            searchNotifications(
                response.routes.orEmpty(),
                result.searchHistory.adultPassengerQuantity + result.searchHistory.childrenPassengerQuantity,
                isMultiAirport
            )
        )
    }

    // For each route it collects the service notification codes, a SubjectToGovernmentApproval key
    // when any segment needs approval, and the TUA alert with its price from the first journey
    // that qualifies. It also adds the ALT alert for multi-airport searches outside en-US.
    // Duplicates are removed at the end, keeping first-seen order. tuaPrices becomes the sum of
    // route TUA prices times numberOfPassengers: 250.0 and 300.0 with 3 passengers give 1650.0.
    private fun searchNotifications(
        routes: List<Route>,
        numberOfPassengers: Int,
        isMultiAirport: Boolean
    ): Array<String> {
        val notificationsList = arrayListOf<String>()
        notificationsList.clear()
        val tuaPricesList = arrayListOf<Double>()
        tuaPricesList.clear()

        for (route in routes) {
            val routeJourneys = route.journeys.orEmpty()

            // Notifications from services
            notificationsList.addAll(route.notifications.orEmpty().mapNotNull { it.code })

            if (routeJourneys.any { journey -> journey.segments.any { it.subjectToGovernmentApproval == true } }) {
                notificationsList.add("SubjectToGovernmentApproval")
            }

            routeJourneys.firstOrNull { journey ->
                journey.shouldShowTuaAlert(isMultiAirport)
            }?.notifications
                ?.firstOrNull { it.code == NotificationCodeType.TUA_PRICE.toString() }
                ?.let {
                    notificationsList.add(BOOKER_ALERT_TUA_NOT_ADDED)
                    // The TUA_PRICE description holds the amount; text that does not parse as a
                    // number counts as 0.0.
                    tuaPricesList.add(it.description?.toDoubleOrNull() ?: 0.0)
                }

            // Added once per route, then collapsed to one entry by distinct() below.
            if (isMultiAirport && sharedPreferencesManager.language != "en-US")
                notificationsList.add(BOOKER_ALERT_TUA_NOT_ADDED_ALT)
        }

        tuaPrices = 0.0
        tuaPrices = tuaPricesList.sum() * numberOfPassengers

        return notificationsList.distinct().toTypedArray()
    }

    // True only for single-airport searches whose journey carries both the TUA_PRICE and
    // TUA_NOT_ADDED codes. As a result, the two TUA alert keys never appear together for one
    // search.
    private fun Journey.shouldShowTuaAlert(isMultiAirport: Boolean): Boolean {
        val hasTuaPrice =
            notifications.orEmpty().any { it.code == NotificationCodeType.TUA_PRICE.toString() }
        val tuaNotAdded =
            notifications.orEmpty().any { it.code == NotificationCodeType.TUA_NOT_ADDED.toString() }
        return hasTuaPrice && tuaNotAdded && !isMultiAirport
    }

    // Creates a fresh basket, adds the chosen journeys, then loads bundles for that basket. Each
    // step runs only if the one before it succeeded, and the first failure is posted. postValue is
    // used because this runs on an IO thread.
    fun loadBundles(journeys: List<JourneyParam>, isFareVivaFanSelected: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            _loadBundlesStatus.postValue(Status.Loading())

            createBasket()
                .flatMapSuspend {
                    // Kept in the field so getBundles in the next step uses the same basket.
                    basketId = it.basketId
                    return@flatMapSuspend addJourneys(basketId, journeys, isFareVivaFanSelected)
                }.flatMapSuspend {
                    return@flatMapSuspend getBundles(basketId)
                }.onLeft { failure ->
                    _loadBundlesStatus.postValue(Status.Failed(failure))
                }.onRight {
                    _loadBundlesStatus.postValue(Status.Succeed())
                }
        }
    }

    // Creates a new basket in the current currencyCode and app language, with clearOtherJourneys
    // set.
    private suspend fun createBasket() = createBasketAsEither(
        CreateBasketParams(
            currencyCode,
            sharedPreferencesManager.language,
            clearOtherJourneys = true
        )
    )

    // The VivaFan flag is sent only when it was chosen and the loaded account reports a valid
    // membership; missing account info counts as not valid.
    private suspend fun addJourneys(
        basketId: String,
        journeys: List<JourneyParam>,
        isFareVivaFanSelected: Boolean
    ) = addJourneyAsEither(
        AddJourneyParams(
            basketId,
            journeys,
            isFareVivaFanSelected &&
                    fetchAccountInfoResponse?.accountInformation?.isVivaFanValid == true,
            promoCode
        )
    )

    private suspend fun getBundles(basketId: String) =
        getAvailableBundlesAsEither(GetAvailableBundlesParams(basketId))

    // Clears the bundles status with setValue, so it must be called on the main thread; observers
    // then receive null.
    fun resetLoadBundles() {
        _loadBundlesStatus.value = null
    }

    // Symbol from the latest availability response, falling back to String.currencySymbol before
    // any search.
    val currencySymbol: String
        get() = searchAvailabilityResponse?.currency?.symbol ?: String.currencySymbol

    // Currency of the latest availability response, else the stored preference; createBasket sends
    // it.
    val currencyCode: String
        get() = searchAvailabilityResponse?.currency?.code ?: sharedPreferencesManager.currency

    // Resolves an area code to its MAAC station, then to that station's Contentful full name.
    // Returns an empty string if either lookup finds nothing.
    fun getMaacStationName(code: String): String {
        val stationCode =
            maacStationsResponse?.maacStations?.firstOrNull { code in it.areaCodes }?.stationCode
        return getContentfulStationsResponse?.stations?.firstOrNull {
            it.code == stationCode
        }?.fullName.orEmpty()
    }

    // False until MAAC stations are loaded.
    private fun isMaacStation(code: String) =
        maacStationsResponse?.maacStations?.let {
            MaacStationInfo.isMaacStation(it, code)
        } ?: false

    /**
     * Returns the code as it is while MAAC stations are not loaded, so route and fare params built
     * before that carry the station codes unchanged.
     */
    private fun getCorrectCode(code: String): String {
        return maacStationsResponse?.maacStations?.let {
            MaacStationInfo.getCorrectStationCode(it, code)
        } ?: code
    }

    // Every area code of every MAAC station, or an empty list until they are loaded.
    val maacStationsAreaCodes: List<String>
        get() = maacStationsResponse?.maacStations?.flatMap { it.areaCodes } ?: emptyList()
}
