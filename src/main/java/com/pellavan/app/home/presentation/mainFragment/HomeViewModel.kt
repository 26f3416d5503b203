/*
 * Backs the home screen: it takes many presentation interfaces from HomeViewModelParams by
 * delegation and adds its own loaders on top of them. Some loaders return a new liveData builder
 * that emits Loading and then Failed or Done. Others launch a coroutine in viewModelScope and post
 * into a private MutableLiveData that is exposed read-only. The flex-pass, initials and Doters
 * helpers read upcomingTripResponse and fetchAccountInfoResponse from the delegates, so they fall
 * back to false, null or an empty string until those responses exist. getContractedServices
 * matches against whatever getExtraCardsData last stored.
 */
package com.pellavan.app.home.presentation.mainFragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoFailure
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoParams
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoResponse
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.contentful.domain.entity.Carousel
import com.pellavan.app.contentful.domain.usecase.fetchFlexpass.FetchFlexPassFailure
import com.pellavan.app.contentful.domain.usecase.fetchFlexpass.FetchFlexPassResponse
import com.pellavan.app.contentful.domain.usecase.getAlerts.GetAlertsResponse
import com.pellavan.app.contentful.domain.usecase.getTravelCards.GetTravelCardsResponse
import com.pellavan.app.contentful.presentation.fetchFlexpass.FetchFlexPass
import com.pellavan.app.contentful.presentation.getAlerts.GetAlerts
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.contentful.presentation.getPromoBanners.GetPromoBanners
import com.pellavan.app.contentful.presentation.getTravelCards.GetTravelCards
import com.pellavan.app.database.entities.booking.BookingEntity
import com.pellavan.app.database.entities.booking.ServiceBookingEntity
import com.pellavan.app.database.entities.booking.relationships.JourneyWithRelationships
import com.pellavan.app.enumerations.presentation.AccountAffiliationType
import com.pellavan.app.enumerations.presentation.BookingFullStatusType
import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.app.extension.orFalse
import com.pellavan.app.extension.uppercaseInitial
import com.pellavan.app.navigation.extension.webNavigation.BaseLinksProvider
import com.pellavan.app.newContentful.domain.models.Alert
import com.pellavan.app.newContentful.domain.models.CustomExtraCard
import com.pellavan.app.newContentful.domain.usecase.alerts.FetchAlertsUseCase
import com.pellavan.app.newContentful.domain.usecase.customExtraCards.FetchCustomExtraCardsApolloResponse
import com.pellavan.app.newContentful.domain.usecase.customExtraCards.FetchCustomExtraCardsApolloUseCase
import com.pellavan.app.newContentful.domain.usecase.promoBanners.FetchPromoBannersFailure
import com.pellavan.app.newContentful.domain.usecase.promoBanners.FetchPromoBannersUseCase
import com.pellavan.app.newContentful.domain.usecase.travelCards.FetchTravelCardsUseCase
import com.pellavan.app.newContentful.presentation.fetchOperatingCarrier.FetchOperatingCarrier
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.shared.authentication.presentation.logOut.LogOut
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.shared.payment.presentation.paymentFlow.PaymentFlow
import com.pellavan.app.sharedNotifications.presentation.autoSubscription.AutoSubscription
import com.pellavan.app.trips.presentation.getAccountTrips.GetAccountTrips
import com.pellavan.app.trips.presentation.get_upcoming_trip.GetUpcomingTrip
import com.pellavan.app.trips.domain.useCase.get_upcoming_trip.GetUpcomingTripFailure
import com.pellavan.app.trips.domain.useCase.get_upcoming_trip.GetUpcomingTripResponse
import com.pellavan.app.recent_search.presentation.get_recent_searches.GetRecentSearches

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import java.net.URLEncoder

import org.koin.core.component.inject

/**
 * Each listed interface is implemented by forwarding to the matching object in params, so calls
 * such as getUpcomingTripAsEither or fetchFlexPassAsEither run in that object; the use cases
 * declared with by inject() come from Koin and are resolved lazily on first access.
 */
internal class HomeViewModel(
    params: HomeViewModelParams
) : BaseViewModel(),
    FetchAccountInfo by params.fetchAccountInfo,
    GetUpcomingTrip by params.getUpcomingTrip,
    GetBookingFull by params.getBookingFull,
    GetRecentSearches by params.getRecentSearches,
    FetchFlexPass by params.fetchFlexPass,
    CreateBasket by params.createBasket,
    LogOut by params.logOut,
    GetItemGroup by params.getItemGroup,
    GetTravelCards by params.getTravelCards,
    GetPromoBanners by params.getPromoBanners,
    GetAlerts by params.getAlerts,
    AutoSubscription by params.autoSubscription,
    FetchMaintenance by params.fetchMaintenance,
    GetAccountTrips by params.getAccountTrips,
    PaymentFlow by params.paymentFlow,
    FetchOperatingCarrier by params.fetchOperatingCarrier{
    /**
     * Written only with postValue from IO coroutines, so observers see Loading followed by exactly
     * one Failed or Done for each load.
     */
    private val _loadUpcomingTripStatus = MutableLiveData<Status<GetUpcomingTripFailure, GetUpcomingTripResponse>>()
    private val _loadFlexPassStatus = MutableLiveData<Status<FetchFlexPassFailure, FetchFlexPassResponse>>()
    /**
     * Set only when the extra-cards fetch succeeds and never cleared, so a failed fetch keeps the
     * previous cards.
     */
    private val _loadServicesExtraData = MutableLiveData<FetchCustomExtraCardsApolloResponse>()
    private val fetchCustomExtraCardsApolloUseCase: FetchCustomExtraCardsApolloUseCase by inject()

    /**
     * Starts null; syncBooking replaces it with the refreshed trip on success or with null on
     * failure.
     */
    private val _bookingUpdate = MutableLiveData<JourneyWithRelationships?>(null)
    val bookingUpdate: LiveData<JourneyWithRelationships?> = _bookingUpdate

    private val baseLinksProvider by inject<BaseLinksProvider>()

    val loadUpcomingTripStatus: LiveData<Status<GetUpcomingTripFailure, GetUpcomingTripResponse>>
        get() = _loadUpcomingTripStatus

    val loadFlexPassStatus: LiveData<Status<FetchFlexPassFailure, FetchFlexPassResponse>>
        get() = _loadFlexPassStatus

    private val fetchAlertsUseCase by inject<FetchAlertsUseCase>()
    /**
     * Each call returns a new LiveData whose block runs once it gets an active observer, so
     * calling this twice fetches the alerts twice.
     */
    fun getAlerts(): LiveData<Status<Failure, GetAlertsResponse>> = liveData {
        coroutineScope {
            emit(Status.Loading())
            fetchAlertsUseCase()
                .onLeft {
                    emit(Status.Failed(it))
                }.onRight {
                    emit(Status.Done(GetAlertsResponse(it.alerts.toListAlert())))
                }
        }
    }

    /**
     * Converts the new alert model into the older entity type that GetAlertsResponse carries,
     * turning each field into a String with toString() and passing linkUrl through unchanged as
     * clickUrl.
     */
    private fun List<Alert>.toListAlert(): List<com.pellavan.app.contentful.domain.entity.Alert> =
        map { response ->
            com.pellavan.app.contentful.domain.entity.Alert(
                code = response.code.toString(),
                displayType = response.displayType.toString(),
                urgency = response.urgency.toString(),
                title = response.title.toString(),
                message = response.message.toString(),
                clickUrl = response.linkUrl
            )
        }

    private val fetchPromoBannersUseCase by inject<FetchPromoBannersUseCase>()
    /**
     * Uses the same Loading, Failed, Done pattern as getAlerts, but its failure type is
     * FetchPromoBannersFailure and Done carries the carousel list directly instead of a response
     * wrapper.
     */
    fun getPromoBanners(): LiveData<Status<FetchPromoBannersFailure, List<Carousel>>> = liveData {
        coroutineScope {
            emit(Status.Loading())
            fetchPromoBannersUseCase()
                .onLeft {
                    emit(Status.Failed(it))
                }.onRight {
                    emit(Status.Done(it.promoBanners.toListCarousel()))
                }
        }
    }

    private val fetchTravelCardsUseCase by inject<FetchTravelCardsUseCase>()
    fun getTravelCards(): LiveData<Status<Failure, GetTravelCardsResponse>> = liveData {
        coroutineScope {
            emit(Status.Loading())
            fetchTravelCardsUseCase()
                .onLeft {
                    emit(Status.Failed(it))
                }.onRight {
                    emit(Status.Done(GetTravelCardsResponse(it.travelCards.toListTravelCard())))
                }
        }
    }

    /**
     * Yields the upcoming trip only when flex pass is enabled on it; otherwise it returns null,
     * and getFlexPassDeepLink returns null too.
     */
    private fun getJourneyWitFlexPassFuture(): JourneyWithRelationships? =
        upcomingTripResponse?.trip?.takeIf { it.hasFlexPassEnabled() }

    private fun isJourneyWitFlexPassCDMXFuture() =
        upcomingTripResponse?.trip?.hasJourneyCDMXFlexPassEnabled().orFalse()

    fun isFlexPassEnabled() = upcomingTripResponse?.trip?.hasFlexPassEnabled().orFalse()

    /**
     * Both the booking-level and the journey-level CDMX checks must be true, and the journey check
     * is skipped once the booking check fails.
     */
    fun isFlexPassCMDXEnabled(): Boolean {
        if (!isBookingFlexPassCDMX()) return false
        return isJourneyWitFlexPassCDMXFuture()
    }

    private fun isBookingFlexPassCDMX() =
        upcomingTripResponse?.trip?.isBookingFlexPassCDMX().orFalse()

    /**
     * Builds the link as base URL + lowercased language + a query string. For example, language
     * "ES" and pnr "AB 12" give ".../es/manage/journeys?pnr=AB+12&...", because URLEncoder uses
     * form encoding. A missing pnr or last name becomes an empty value, and the journey key is
     * appended without encoding.
     */
    fun getFlexPassDeepLink(): String? =
        getJourneyWitFlexPassFuture()?.let { journey ->
            baseLinksProvider.baseLinksUrl +
                    sharedPreferencesManager.language.lowercase() +
                    "/manage/journeys?pnr=" + URLEncoder.encode(upcomingTripResponse?.trip?.booking?.pnr ?: "", "UTF-8") +
                    "&lastName=" + URLEncoder.encode(upcomingTripResponse?.trip?.booking?.lastName ?: "", "UTF-8") +
                    "&searchType=FlyAhead&journeyKey=" +
                    journey.journey.key +
                    "&fromChannel=vivaapp"
        }

    /**
     * Returns "" when there is no account name or no first name; a missing last name still passes
     * "" to uppercaseInitial, so the result is then just the first-name part.
     */
    fun getInitialsName(): String {
        val name = fetchAccountInfoResponse?.accountInformation?.personalDetail?.name ?: return ""
        return (name.firstName?.uppercaseInitial() ?: return "") +
                (name.lastName ?: "").uppercaseInitial()
    }

    /**
     * Runs on the IO dispatcher, which is why reloadUpcomingTrip must use postValue rather than
     * setting the value directly.
     */
    fun loadUpcomingTrip() {
        viewModelScope.launch(Dispatchers.IO) {
            reloadUpcomingTrip()
        }
    }

    /**
     * Shared by loadUpcomingTrip and syncBooking; because it is suspend, syncBooking can wait for
     * the reload to finish before it reads upcomingTripResponse.
     */
    private suspend fun reloadUpcomingTrip() {
        _loadUpcomingTripStatus.postValue(Status.Loading())
        getUpcomingTripAsEither()
            .onLeft {
                _loadUpcomingTripStatus.postValue(Status.Failed(it))
            }.onRight {
                _loadUpcomingTripStatus.postValue(Status.Done(it))
            }
    }

    /**
     * Follows the same IO-and-postValue pattern as loadUpcomingTrip, with the result held in
     * _loadFlexPassStatus.
     */
    fun loadFlexPass() {
        viewModelScope.launch(Dispatchers.IO) {
            _loadFlexPassStatus.postValue(Status.Loading())
            fetchFlexPassAsEither()
                .onLeft {
                    _loadFlexPassStatus.postValue(Status.Failed(it))
                }.onRight {
                    _loadFlexPassStatus.postValue(Status.Done(it))
                }
        }
    }

    /**
     * The upcoming trip is read from the local database, so it is reloaded only after syncBooking
     * has stored the refreshed booking, in the same coroutine.
     */
    fun synBookingRefresh(booking: BookingEntity?, journeyKey: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            syncBooking(booking, journeyKey)
        }
    }

    /**
     * With no booking there is nothing to fetch, so the method only reloads the upcoming trip.
     */
    private suspend fun syncBooking(booking: BookingEntity?, journeyKey: String?) {
        if (booking == null) return reloadUpcomingTrip()

        // shouldStoreResponse is true so that the fetched booking is persisted and the following
        // reload can read it.
        val params = GetBookingFullParams(
            pnr = booking.pnr,
            lastName = booking.lastName,
            shouldStoreResponse = true
        )
        // The also block reloads the trip whether or not the fetch failed, and it runs before
        // onLeft and onRight, so the success branch posts the freshly reloaded trip.
        getBookingFullAsEither(params)
            .also { reloadUpcomingTrip() }
            .onLeft {
                _bookingUpdate.postValue(null)
            }.onRight {
                _bookingUpdate.postValue(upcomingTripResponse?.trip)
            }
    }

    /**
     * Runs on IO. On success it writes the Doters terms flag and level to preferences before
     * emitting Done, so observers reacting to Done can already read them.
     */
    fun loadAccountInfo(shouldNavigateToProfile: Boolean): LiveData<Status<FetchAccountInfoFailure, FetchAccountInfoResponse>> =
        liveData(Dispatchers.IO) {
            coroutineScope {
                emit(Status.Loading())
                fetchAccountInfoAsEither(FetchAccountInfoParams(shouldNavigateToProfile))
                    .onLeft {
                        emit(Status.Failed(it))
                    }.onRight {
                        setTermsDoters(it)
                        // Reads the fetchAccountInfoResponse property from the delegate rather
                        // than the response just received in it.
                        setLevelDoters()
                        emit(Status.Done(it))
                    }
            }
        }

    /**
     * The stored flag is true only when accountInformation exists and both isDotersValid and
     * acceptedDotersTerms are true; a null accountInformation stores false.
     */
    private fun setTermsDoters(fetchAccountInfoResponse: FetchAccountInfoResponse) {
        sharedPreferencesManager.setValidDotersMember(
            fetchAccountInfoResponse.accountInformation?.run {
                isDotersValid && acceptedDotersTerms
            }.orFalse()
        )
    }

    /**
     * An ON_HOLD booking uses the BOOKING flow and any other status uses MANAGE; a null
     * currencyCode falls back to the stored currency, and Done carries the String produced by
     * createBasketWithLoadBookingAsEither.
     */
    fun createBasketToPendingPayment(pnr: String, lastName: String, currencyCode: String?, bookingStatus: BookingFullStatusType): LiveData<Status<Failure, String>> = liveData(Dispatchers.IO) {
        coroutineScope {
            emit(Status.Loading())
            createBasketWithLoadBookingAsEither(
                CreateBasketParams(currencyCode ?: sharedPreferencesManager.currency, sharedPreferencesManager.language),
                LoadBookingParams(null, pnr, lastName,
                    if (bookingStatus == BookingFullStatusType.ON_HOLD) FlowType.BOOKING else FlowType.MANAGE)
            ).onLeft {
                emit(Status.Failed(it))
            }.onRight {
                emit(Status.Done(it))
            }
        }
    }

    /**
     * Takes the first affiliation whose code is VLY and stores its level as text; when there is no
     * such affiliation or no account info, the stored level is left unchanged.
     */
    private fun setLevelDoters() {
        fetchAccountInfoResponse
            ?.accountInformation
            ?.affiliations
            ?.find { affiliation ->
                affiliation.code == AccountAffiliationType.VLY
            }?.let { info ->
                sharedPreferencesManager.setLevelDoters("${info.level}")
            }
    }

    /**
     * viewModelScope runs on the main dispatcher, so assigning value directly is allowed here; a
     * failed fetch is ignored and emits nothing.
     */
    fun getExtraCardsData(): Job = viewModelScope.launch {
        fetchCustomExtraCardsApolloUseCase().onRight {
                _loadServicesExtraData.value = it
            }
    }

    // Extra cards whose SSR codes include any service contracted in the booking
    fun getContractedServices(servicesBooking : List<ServiceBookingEntity>): List<CustomExtraCard> {
        // A set gives quick lookups for the membership test. For example, booked codes [A, B]
        // match a card listing [B, C], a card with a null ssrCode never matches, and before any
        // extra cards have loaded the result is an empty list.
        val serviceCodes = servicesBooking.map { it.ssrCode }.toSet()

        return _loadServicesExtraData.value
            ?.extraCards
            .orEmpty().filter {  extraCard ->
                extraCard.ssrCode?.any { it in serviceCodes }.orFalse()
            }
    }

}
