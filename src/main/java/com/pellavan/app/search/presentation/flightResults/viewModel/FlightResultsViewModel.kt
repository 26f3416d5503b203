/*
 * Drives a flight results screen. On creation it loads maintenance and MAAC station data. It then
 * builds low-fare and availability requests from the most recent stored search, runs them through
 * the delegated use cases, and exposes each outcome as LiveData of Status values. Responses such
 * as searchAvailabilityResponse and fetchMaacStationsResponse live in the delegates and are shared
 * state that the helpers here read. A second flow creates a basket, adds the chosen journeys and
 * loads bundles, reporting through loadBundlesStatus.
 */
package com.pellavan.app.search.presentation.flightResults.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.base.viewsExtensions.*
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.bundles.domain.entity.bundles.Bundle
import com.pellavan.app.bundles.domain.useCase.getAvailableBundles.GetAvailableBundlesParams
import com.pellavan.app.bundles.presentation.chooseBundle.ChooseBundle
import com.pellavan.app.bundles.presentation.getAvailableBundles.GetAvailableBundles
import com.pellavan.app.contentful.domain.entity.MaacStationInfo
import com.pellavan.app.contentful.presentation.fetchBookingSettings.FetchBookingSettings
import com.pellavan.app.contentful.presentation.fetchMaacStations.FetchMaacStations
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.contentful.presentation.getStations.GetContentfulStations
import com.pellavan.app.database.entities.searchHistory.RouteMultiCityEntity
import com.pellavan.app.database.entities.searchHistory.SearchHistoryEntity
import com.pellavan.app.database.entities.searchHistory.relationships.SearchHistoryWithStation
import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.app.enumerations.presentation.NotificationCodeType
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.enumerations.presentation.SearchHistoryType
import com.pellavan.app.extension.*
import com.pellavan.app.fares.presentation.availabilityScheduleWithAvailabilityLowFares.FetchAvailabilityScheduleWithLowFares
import com.pellavan.app.fares.presentation.availabilityScheduleWithAvailabilityLowFares.FetchAvailabilityScheduleWithLowFaresParams
import com.pellavan.app.recent_search.domain.usecase.get_recent_searches.GetRecentSearchesResponse
import com.pellavan.app.recent_search.presentation.get_recent_searches.GetRecentSearches
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.shared.search.domain.model.Journey
import com.pellavan.app.shared.search.domain.model.Passenger
import com.pellavan.app.shared.search.domain.model.Route
import com.pellavan.app.shared.search.domain.model.Station
import com.pellavan.app.shared.search.domain.useCase.addJourney.AddJourneyParams
import com.pellavan.app.shared.search.domain.useCase.addJourney.JourneyParam
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityFailure
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityParams
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityResponse
import com.pellavan.app.shared.search.presentation.addJourney.AddJourney
import com.pellavan.app.shared.search.presentation.searchAvailability.SearchAvailability

import dev.bralevik.libs.core.domain.*
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import com.pellavan.app.enumerations.presentation.VivaPartnerType

import java.util.Date

/**
 * Each interface after BaseViewModel is implemented by delegation, so calls like
 * searchAvailabilityAsEither and properties like fetchMaintenanceResponse resolve to the matching
 * object in params. Anything those objects have already fetched is visible here without a new
 * request.
 */
class FlightResultsViewModel(
    private val params: FRViewModelParams
) :
    BaseViewModel(),
    FetchAvailabilityScheduleWithLowFares by params.fetchAvailabilityScheduleWithLowFares,
    FetchMaintenance by params.fetchMaintenance,
    SearchAvailability by params.searchAvailability,
    FetchAccountInfo by params.fetchAccountInfo,
    FetchBookingSettings by params.fetchBookingSettings,
    GetMessages by params.getMessages,
    FetchMaacStations by params.fetchMaacStations,
    GetItemGroup by params.getItemGroup,
    GetContentfulStations by params.getContentfulStations,
    CreateBasket by params.createBasket,
    AddJourney by params.addJourney,
    GetRecentSearches by params.getRecentSearches,
    GetAvailableBundles by params.getAvailableBundles,
    ChooseBundle by params.chooseBundle {

    var selectedDate = Date()
    var rangeDate = Date() to Date()
    /**
     * Holds the notification keys of the latest successful availability search; saveNotifications
     * clears and refills it each time.
     */
    val notifications: ArrayList<String> = arrayListOf()
    /**
     * Posted from the IO coroutine in loadBundles and set to null by resetLoadBundles;
     * loadBundlesStatus is its read-only view.
     */
    internal val _loadBundlesStatus: MutableLiveData<Status<Failure, UseCase.None>?> =
        MutableLiveData()
    /**
     * Set by initViewModel. It suppresses the TUA price alert in shouldShowTuaAlert and enables
     * the alternative alert in searchNotifications, so it should be set before search results are
     * processed.
     */
    private var isMultiAirport = false
    /**
     * Recomputed by updateOperatedByPartner after each successful availability search and read
     * while notifications are built.
     */
    private var isOperatedByPartner = false
    /**
     * Sum of TUA prices across routes multiplied by adult plus child passengers, written as a side
     * effect of searchNotifications.
     */
    var tuaPrice: Double = 0.0
    /**
     * Empty until loadBundles creates a basket, and it stays empty if the basket response carries
     * no id.
     */
    internal var basketId: String = String.empty
    val loadBundlesStatus: LiveData<Status<Failure, UseCase.None>?>
        get() = _loadBundlesStatus

    // Falls back to 180 minutes when the maintenance catalog could not be fetched
    private val minutesBetweenFlights: Int by lazy {
        // Example: a bookingSettings JSON object whose minimumMinutesBetweenFlights is 90 gives
        // 90, while a missing key, a non-integer value or a null settings string gives 180.
        // Because it is lazy, the value is fixed on first read and reflects only the maintenance
        // state present at that moment.
        if (fetchMaintenanceFailure != null) {
            180
        } else {
            this.fetchMaintenanceResponse?.maintenanceCatalog?.bookingSettings?.let {
                Json.parseToJsonElement(it).jsonObject["minimumMinutesBetweenFlights"]?.jsonPrimitive?.intOrNull
            } ?: 180
        }
    }

    val isFetchLowFaresActive: Boolean by lazy {
        // Lazy like minutesBetweenFlights: computed once from whatever maintenance response or
        // failure exists at first read, defaulting to false.
        if (fetchMaintenanceFailure != null) {
            false
        } else {
            this.fetchMaintenanceResponse?.maintenanceCatalog?.isEnableCalendarLowFares ?: false
        }
    }

    val mostRecentSearch: SearchHistoryWithStation? by lazy {
        // Takes the first entry of the delegated recent-searches response and caches the result,
        // null included, on first read. Several methods below dereference it with !! and throw
        // inside their liveData block when it is null.
        getRecentSearchesResponse?.recentSearches?.firstOrNull()
    }

    fun initViewModel(isMultiAirport: Boolean) {
        this.isMultiAirport = isMultiAirport
    }

    init {
        // Each fetch starts only when the shared delegate holds no response yet, so a response
        // fetched elsewhere is reused instead of requested again.
        if (fetchMaintenanceResponse == null) {
            viewModelScope.launch {
                fetchMaintenanceAsEither()
            }
        }

        if (fetchMaacStationsResponse == null) {
            viewModelScope.launch {
                fetchMaacStationsAsEither(false)
            }
        }

    }

    fun loadInitialResources(): LiveData<Status<Failure, UseCase.None>> = liveData(
        Dispatchers.IO
    ) {

        emit(Status.Loading())

        // Booking settings are fetched first, and the low-fare fetch runs only if that succeeds. A
        // settings failure skips the low-fare fetch and is emitted as Failed.
        fetchBookingSettingsAsEither().flatMapSuspend {
            fetchAvailabilityScheduleWithAvailabilityLowFares(getFetchFaresParams(mostRecentSearch!!))
        }.onLeft {
            emit(Status.Failed(it))
        }.onRight {
            emit(Status.Done(it))
        }

    }

    fun firstFetchResults(): LiveData<Status<Failure, UseCase.None>?>? = liveData(Dispatchers.IO) {
        // The four requests run concurrently inside coroutineScope, so an exception thrown in any
        // child cancels the others. Low fares, messages and stations are awaited only for
        // completion and their results are discarded; only the availability outcome decides
        // between Failed and Done.
        coroutineScope {
            val deferredLowFares = async { fetchAvailabilityScheduleWithAvailabilityLowFares(getFetchFaresParams(mostRecentSearch!!)) }
            val deferredImages = async { getMessagesAsEither() }
            val deferredContentful = async { getContentfulStationsAsEither(mostRecentSearch!!.searchHistory.originStationCode, mostRecentSearch!!.searchHistory.destinationStationCode) }
            val availability = async { fetchAvailabilitySchedule(mostRecentSearch!!) }

            deferredLowFares.await()
            deferredImages.await()
            deferredContentful.await()

            availability.await().onLeft {
                emit(Status.Failed(it))
            }.onRight {
                emit(Status.Done(UseCase.None))
            }

        }
    }

    internal fun updateOperatedByPartner(response: SearchAvailabilityResponse) {
        // Only the first route is inspected. The flag is true when any segment of any of its
        // journeys has an operating carrier that VivaPartnerType maps to a partner, and false when
        // routes or journeys are null.
        isOperatedByPartner = response.routes?.firstOrNull()?.journeys?.any {
            it.segments.any { segment -> VivaPartnerType.toVivaPartnerType(segment.operatingCarrier).isOperatedByPartner }
        }.orFalse()
    }

    internal suspend fun fetchAvailabilitySchedule(recentSearch: SearchHistoryWithStation): Either<Failure, SearchAvailabilityResponse> {
        val fetchFaresParams = getFetchFaresParams(recentSearch)
        val searchParams = getSearchAvailabilityParams(recentSearch)
        // Low fares must succeed before the availability search runs. The search params are stored
        // in saveSearchAvailabilityParams first, and performSearch later reads its
        // searchHistoryType from there. On success the partner flag is updated before
        // saveNotifications because notification building reads it.
        return fetchAvailabilityScheduleWithAvailabilityLowFares(fetchFaresParams)
            .flatMapSuspend {
                saveSearchAvailabilityParams = searchParams
                searchAvailabilityAsEither(searchParams)
            }
            .onRight {
                updateOperatedByPartner(it)
                saveNotifications(it, recentSearch)
            }
    }

    fun getFlightResultsByRoute(indexRoute: Int, journeysSelected: List<Journey>?): List<Journey> {
        // Route 0 returns every journey of that route unfiltered; later routes are filtered
        // against the arrival of the previously selected leg.
        return if (indexRoute > 0) {
            // Only flights departing after the previous arrival plus the minimum connection time
            val addMinutesMoment =
                (journeysSelected?.getOrNull(indexRoute - 1)?.arrivalDate ?: Date()).afterMinutes(minutesBetweenFlights)
            // An index past the last route, or a missing search response, yields an empty list.
            searchAvailabilityResponse?.routes?.getOrNull(indexRoute)?.journeys.orEmpty()
                .filter { it.departureDate?.let { departure -> addMinutesMoment < departure } == true }
        } else {
            searchAvailabilityResponse?.routes?.getOrNull(indexRoute)?.journeys.orEmpty()
        }
    }

    fun fetchResults(indexRoute: Int): LiveData<Status<Failure, UseCase.None>?>? = liveData(Dispatchers.IO ) {
        // Same concurrent preloading as firstFetchResults, but here the availability search starts
        // only after all three preloads have finished.
        coroutineScope {
            val deferredLowFares = async { fetchAvailabilityScheduleWithAvailabilityLowFares(getFetchFaresParams(mostRecentSearch!!)) }
            val deferredImages = async { getMessagesAsEither() }
            val deferredContentful = async { getContentfulStationsAsEither(mostRecentSearch!!.searchHistory.originStationCode, mostRecentSearch!!.searchHistory.destinationStationCode) }

            deferredLowFares.await()
            deferredImages.await()
            deferredContentful.await()

            searchAvailabilityAsEither(getSearchAvailabilityParams(mostRecentSearch!!))
                .onLeft {
                    emit(Status.Failed(it))
                }.onRight {
                    // The partner flag is set first, then notifications, since searchNotifications
                    // reads isOperatedByPartner.
                    updateOperatedByPartner(it)
                    saveNotifications(it, mostRecentSearch!!)
                    emit(Status.Done(UseCase.None))
                }
        }
    }



    internal fun saveNotifications(
        response: SearchAvailabilityResponse,
        searchHistoryWithStation: SearchHistoryWithStation
    ) {
        // Replaces, rather than appends to, the previous notifications. The passenger count is
        // adults plus children with infants excluded, so 2 adults, 1 child and 1 infant multiply
        // TUA prices by 3.
        notifications.clear()
        notifications.addAll(
            searchNotifications(
                routes = response.routes.orEmpty(),
                numberOfPassengers = searchHistoryWithStation.searchHistory.adultPassengerQuantity + searchHistoryWithStation.searchHistory.childrenPassengerQuantity
            )
        )
    }

    /**
     * Builds the full availability request from a stored search; a null searchHistoryType defaults
     * to ONE_WAY.
     */
    private fun getSearchAvailabilityParams(
        recentSearch: SearchHistoryWithStation,
    ): SearchAvailabilityParams = SearchAvailabilityParams(
        includeTaxBreakdown = false,
        passengers = transformToPassengerTypeList(
            recentSearch.searchHistory.infantPassengerQuantity,
            recentSearch.searchHistory.childrenPassengerQuantity,
            recentSearch.searchHistory.adultPassengerQuantity
        ),
        routes = getListOfRoutes(recentSearch.searchHistory, recentSearch.multiCityRoutes),
        promoCode = promoCode,
        flowType = FlowType.BOOKING,
        searchHistoryType = recentSearch.searchHistory.searchHistoryType ?: SearchHistoryType.ONE_WAY,
    )

    private fun getFetchFaresParams(recentSearch: SearchHistoryWithStation): FetchAvailabilityScheduleWithLowFaresParams {
        // The window is derived from the stored departure date, with mexicoCityCurrentDate() as
        // the lower bound passed in.
        val availabilityDateRange = getDateRangeToSearchAvailability(
            recentSearch.searchHistory.departureDate.toDateFormat(),
            mexicoCityCurrentDate()
        )
        // Station codes are passed through getCorrectCode, while the MAAC flags are computed from
        // the raw stored codes.
        return FetchAvailabilityScheduleWithLowFaresParams(
            startDate = availabilityDateRange.first.toServerDateFormat("yyyy-MM-dd"),
            endDate = availabilityDateRange.second.toServerDateFormat("yyyy-MM-dd"),
            originStationCode = getCorrectCode(recentSearch.searchHistory.originStationCode),
            destinationStationCode = getCorrectCode(recentSearch.searchHistory.destinationStationCode),
            promoCode = promoCode,
            passengers = transformToPassengerList(
                recentSearch.searchHistory.infantPassengerQuantity,
                recentSearch.searchHistory.childrenPassengerQuantity,
                recentSearch.searchHistory.adultPassengerQuantity
            ),
            language = sharedPreferencesManager.getLanguage(),
            isEnableFetchLowFares = isFetchLowFaresActive,
            isOriginMaacStation = isMaacStation(recentSearch.searchHistory.originStationCode),
            isDestinationMaacStation = isMaacStation(recentSearch.searchHistory.destinationStationCode)
        )
    }

    fun getDateRangeToSearchAvailability(
        origin: Date,
        lowerBoundDate: Date
    ): Pair<Date, Date> {
        // There are three cases, taking the lower bound as day D. An origin on day D gives D to
        // D+7. An origin fewer than 7 days after D, such as D+4, gives D to D+14. Otherwise, for
        // example at D+20, the result is D+13 to D+27: a 14-day window starting a week before the
        // origin. Every bound is moved to the start of its day.
        return if (origin.isTheSameDay(lowerBoundDate)) {
            lowerBoundDate.atStart() to lowerBoundDate.afterDays(7).atStart()
        } else if (lowerBoundDate.toCalendar().daysTo(origin.toCalendar()) < 7) {
            lowerBoundDate.atStart() to lowerBoundDate.afterDays(14).atStart()
        } else {
            origin.beforeDays(7).let {
                it.atStart() to it.afterDays(14).atStart()
            }
        }
    }

    private fun getListOfRoutes(
        searchHistory: SearchHistoryEntity,
        multiCityRoutes: List<RouteMultiCityEntity> = emptyList()
    ): MutableList<Route> = mutableListOf<Route>().also { routes ->
        routes.clear()

        // Multi-city searches use the stored routes in their saved order and ignore the single
        // origin and destination fields; for any other type multiCityRoutes is ignored.
        if(searchHistory.searchHistoryType == SearchHistoryType.MULTI_CITY) {
            multiCityRoutes.forEach{ route ->
                routes.add(
                    getRoute(
                        route.departureDate,
                        route.originCode,
                        route.destinationCode
                    )
                )
            }
        } else {
            routes.add(
                getRoute(
                    departureDate = searchHistory.departureDate.toDateFormat(),
                    originCode = searchHistory.originStationCode,
                    destinationCode = searchHistory.destinationStationCode
                )
            )
            // A return date adds a second route with origin and destination swapped; without one
            // the list holds only the outbound route.
            searchHistory.returnDate?.also { returnDate ->
                routes.add(
                    getRoute(
                        departureDate = returnDate.toDateFormat(),
                        originCode = searchHistory.destinationStationCode,
                        destinationCode = searchHistory.originStationCode
                    )
                )
            }
        }
    }

    /**
     * Turns one leg into a Route with a server-format date. Station codes go through
     * getCorrectCode, while the MAAC flags are computed from the codes as given.
     */
    private fun getRoute(
        departureDate: Date,
        originCode: String,
        destinationCode: String,
    ) = Route(
        date = departureDate.toServerDateFormat("yyyy-MM-dd"),
        origin = Station(getCorrectCode(originCode), null, null, null),
        destination = Station(getCorrectCode(destinationCode), null, null, null),
        isOriginMaacStation = isMaacStation(originCode),
        isDestinationMaacStation = isMaacStation(destinationCode)
    )

    fun performSearch(
        routes: List<Route>
    ): LiveData<Status<SearchAvailabilityFailure, SearchAvailabilityResponse>?> = liveData(
        Dispatchers.IO
    ) {
        emit(Status.Loading())
        // With a cached recent search, its passenger counts are reused with the caller's routes.
        // The search type comes from saveSearchAvailabilityParams, which is set only once
        // fetchAvailabilitySchedule passes its low-fare step, and defaults to ONE_WAY before that.
        mostRecentSearch?.let {
            val params = SearchAvailabilityParams(
                includeTaxBreakdown = false,
                passengers = transformToPassengerTypeList(
                    it.searchHistory.infantPassengerQuantity,
                    it.searchHistory.childrenPassengerQuantity,
                    it.searchHistory.adultPassengerQuantity
                ),
                routes = routes,
                promoCode = promoCode,
                flowType = FlowType.BOOKING,
                searchHistoryType = saveSearchAvailabilityParams?.searchHistoryType ?: SearchHistoryType.ONE_WAY
            )
            searchAvailabilityAsEither(params)
                .onLeft {
                    emit(Status.Failed(it))
                }.onRight {
                    emit(Status.Done(it))
                }
        } ?: run {
            // Without a cached search, the recent searches are loaded. A failure is reported as
            // EmptyResult, and success hands emission over to getMostRecentSearchSuccess through
            // emitSource.
            getRecentSearchesAsEither()
                .onLeft {
                    emit(Status.Failed(SearchAvailabilityFailure.EmptyResult))
                }.onRight {
                    emitSource(getMostRecentSearchSuccess(it, routes = routes))
                }
        }
    }

    internal fun getMostRecentSearchSuccess(
        response: GetRecentSearchesResponse,
        routes: List<Route>
    ): LiveData<Status<SearchAvailabilityFailure, SearchAvailabilityResponse>?> = liveData(
        Dispatchers.IO
    ) {
        // The returned LiveData emits nothing when mostRecentSearch is already set. Otherwise it
        // searches with a fixed list of one infant and one adult and an empty promo code, taking
        // the search type from the first recent search in the response.
        if (mostRecentSearch == null) {
            emit(Status.Loading())
            searchAvailabilityAsEither(
                SearchAvailabilityParams(
                    includeTaxBreakdown = false,
                    passengers = transformToPassengerTypeList(
                        infant = 1,
                        child = 0,
                        adult = 1
                    ),
                    routes = routes,
                    promoCode = "",
                    flowType = FlowType.BOOKING,
                    searchHistoryType = response.recentSearches?.firstOrNull()?.searchHistory?.searchHistoryType ?: SearchHistoryType.ONE_WAY
                )
            ).onLeft {
                emit(Status.Failed(it))
            }.onRight {
                emit(Status.Done(it))
            }
        }
    }

    /**
     * Zero counts are left out, and the order is always infants, children, adults; for example (1,
     * 0, 2) gives [INFT to 1, ADT to 2]. Only an exact zero is skipped, so a negative count is
     * passed through.
     */
    internal fun transformToPassengerList(
        infant: Int,
        child: Int,
        adult: Int
    ) : MutableList<Pair<PassengerType, Int>> = mutableListOf<Pair<PassengerType, Int>>().also { list ->
        list.clear()
        if (infant != 0) list.add(PassengerType.INFT to infant)
        if (child != 0) list.add(PassengerType.CHD to child)
        if (adult != 0) list.add(PassengerType.ADT to adult)
    }

    /**
     * Same rules and ordering as transformToPassengerList, but it yields Passenger objects for
     * availability requests.
     */
    internal fun transformToPassengerTypeList(
        infant: Int,
        child: Int,
        adult: Int
    ) : MutableList<Passenger> = mutableListOf<Passenger>().also { list ->
        list.clear()
        if (infant != 0) list.add(Passenger(PassengerType.INFT, infant))
        if (child != 0) list.add(Passenger(PassengerType.CHD, child))
        if (adult != 0) list.add(Passenger(PassengerType.ADT, adult))
    }

    /**
     * The lambda parameter named notifications shadows the class field, so this fills a fresh list
     * and leaves the field untouched; saveNotifications copies the result in. tuaPrice is
     * overwritten as a side effect.
     */
    internal fun searchNotifications(routes: List<Route>, numberOfPassengers: Int): Array<String> = arrayListOf<String>().let { notifications ->
        val tuaPrices = arrayListOf<Double>()
        routes.forEach {
            val journeys: List<Journey> = it.journeys.orEmpty()
            // Route-level notification codes are added first, with null codes dropped; a null
            // notification list contributes nothing.
            val routeCodes = it.notifications?.let { notify ->
                notify.mapNotNull { it.code }
            } ?: emptyList()
            val isSubjectToGovernmentApproval =
                journeys.any { journey ->
                    journey.segments.any { segment ->
                        segment.subjectToGovernmentApproval == true
                    }
                }

            notifications.addAll(routeCodes)
            if(isSubjectToGovernmentApproval)
                notifications.add("SubjectToGovernmentApproval")

            // At most one TUA key is added per route, in priority order: the price alert, then the
            // partner alert, then the alternative alert for multi-airport searches in a language
            // other than en-US. The price alert needs a journey passing shouldShowTuaAlert, so it
            // never fires while isMultiAirport or isOperatedByPartner is true.
            val journey = journeys.find { journey -> journey.shouldShowTuaAlert() }
            val tuaNotification = journey?.notifications?.find { nt -> nt.code == NotificationCodeType.TUA_PRICE.toString() }
            val showAlternativeAlert = isMultiAirport && sharedPreferencesManager.getLanguage() != "en-US"

            if (tuaNotification != null) {
                notifications.add("BOOKER_ALERT_TUA_NOT_ADDED")
                // A description that is null or not numeric counts as 0.
                tuaPrices.add(tuaNotification.description?.toDoubleOrNull().orZero())
            } else if (isOperatedByPartner) {
                notifications.add("BOOKER_ALERT_TUA_NOT_ADDED-AV")
            } else if (showAlternativeAlert) {
                notifications.add("BOOKER_ALERT_TUA_NOT_ADDED-ALT")
            }
        }
        // Example: two routes with TUA descriptions 350.5 and 200 and three counted passengers
        // give (350.5 + 200) times 3 = 1651.5. distinct keeps the first occurrence of each key, so
        // a key repeated across routes appears once.
        tuaPrice = tuaPrices.sum() * numberOfPassengers
        notifications.distinct().toTypedArray()
    }

    // True when the journey carries both a TUA price and a TUA-not-added notification
    private fun Journey.shouldShowTuaAlert(): Boolean {
        // Both flags are read at call time, so initViewModel and updateOperatedByPartner must run
        // first for the result to match the current search.
        return notifications
            .run {
                any { it.code == NotificationCodeType.TUA_PRICE.toString() }
                        && any { it.code == NotificationCodeType.TUA_NOT_ADDED.toString() }
                        && !isMultiAirport
                        && !isOperatedByPartner
            }
    }

    fun loadBundles(journeys: List<JourneyParam>, isFareVivaFanSelected: Boolean) {
        // Runs on the IO dispatcher, hence postValue rather than assigning value directly.
        viewModelScope.launch(Dispatchers.IO) {
            _loadBundlesStatus.postValue(Status.Loading())
            // Each step runs only if the previous one succeeded: create the basket, store its id,
            // add the journeys, then fetch bundles for that basket. The first failure is posted as
            // Failed and later steps are skipped.
            createBasket()
                .flatMapSuspend {
                    basketId = it.basketId.orEmpty()
                    addJourneys(basketId, journeys, isFareVivaFanSelected)
                }
                .flatMapSuspend {
                    getBundles(basketId)
                }
                .onLeft {
                    _loadBundlesStatus.postValue(Status.Failed(it))
                }.onRight {
                    _loadBundlesStatus.postValue(Status.Done(UseCase.None))
                }
        }
    }

    private suspend fun createBasket() = createBasketAsEither(
        CreateBasketParams(
            currencyCode = currencyCode,
            language = sharedPreferencesManager.getLanguage()
        )
    )

    /**
     * isVivaFan is true only when isFareVivaFanSelected is true and the delegated account info
     * reports isVivaFanValid as true; missing account info gives false.
     */
    internal suspend fun addJourneys(
        basketId: String,
        journeys: List<JourneyParam>,
        isFareVivaFanSelected: Boolean
    ) = addJourneyAsEither(
        AddJourneyParams(
            basketId = basketId,
            journeys = journeys,
            isVivaFan = isFareVivaFanSelected && fetchAccountInfoResponse?.accountInformation?.isVivaFanValid == true,
            promoCode = promoCode
        )
    )

    internal suspend fun getBundles(basketId: String) = getAvailableBundlesAsEither(
        GetAvailableBundlesParams(
            basketId = basketId
        )
    )

    fun resetLoadBundles() {
        // Assigning value directly requires the main thread, unlike the postValue calls in
        // loadBundles.
        _loadBundlesStatus.value = null
    }

    /**
     * Both currency properties prefer the latest availability response and fall back to app-wide
     * defaults before any search has succeeded.
     */
    val currencySymbol: String
        get() = searchAvailabilityResponse?.currency?.symbol ?: String.currencySymbol

    val currencyCode: String
        get() = searchAvailabilityResponse?.currency?.code
            ?: sharedPreferencesManager.getCurrency()

    fun getMaacStationName(code: String): String {
        // Two lookups: first find the MAAC station whose area codes include the given code, then
        // the name of the station with that stationCode in the stations response. Any miss yields
        // an empty string.
        return fetchMaacStationsResponse?.maacStations?.find { it.areaCodes.any { areaCode -> areaCode == code } }?.stationCode.let { stationCode ->
            getContentfulStationsResponse?.stations?.find { it.code == stationCode }?.name
        }.orEmpty()
    }

    /**
     * False whenever the MAAC response or its station list is missing, so routes built before that
     * fetch completes are not flagged.
     */
    internal fun isMaacStation(code: String): Boolean = fetchMaacStationsResponse?.maacStations?.run {
        MaacStationInfo.isMaacStation(this, code)
    } ?: false

    /**
     * Gives the code as it is whenever the MAAC stations response or its list is absent. Routes and
     * fare params built before that fetch completes carry the station codes unchanged.
     */
    internal fun getCorrectCode(code: String): String = fetchMaacStationsResponse?.let { response ->
        response.maacStations?.run {
            MaacStationInfo.getCorrectStationCode(
                this, code
            )
        }
    } ?: code

    /**
     * Flattens every station's area codes in list order, keeping duplicates, and is recomputed on
     * each read; it is empty when the response or list is missing.
     */
    val maacStationsAreaCodes: List<String>
        get() = fetchMaacStationsResponse?.let { response ->
            response.maacStations?.let { staInfo ->
                arrayListOf<String>().let { areas ->
                    staInfo.forEach {
                        areas.addAll(it.areaCodes)
                    }
                    areas
                }
            }
        } ?: emptyList()

    fun getBundlesByJourney(journeyKey: String): List<Bundle>{
        // Keeps only the bundles whose journeyKey matches, or returns an empty list when no
        // bundles have been fetched.
        return getAvailableBundlesResponse?.bundles?.filter {
            it.journeyKey == journeyKey
        } ?: emptyList()
    }
}
