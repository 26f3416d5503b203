package com.pellavan.app.flightStatus.presentation.route

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.androidExtensions.valueOrEmpty
import com.pellavan.app.base.presentation.AppEvent
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.base.presentation.EventBus
import com.pellavan.app.contentful.presentation.getStations.GetContentfulStations
import com.pellavan.app.extension.empty
import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusParams
import com.pellavan.app.sharedFlightStatus.presentation.fetchFlightStatus.FetchFlightStatus
import com.pellavan.app.shared.resources.domain.useCase.getNearbyStations.GetNearbyStationsFailure
import com.pellavan.app.shared.resources.domain.useCase.getNearbyStations.GetNearbyStationsParams
import com.pellavan.app.shared.resources.domain.useCase.getStations.GetStationsFailure
import com.pellavan.app.shared.resources.domain.useCase.getStations.GetStationsResponse
import com.pellavan.app.shared.resources.presentation.getDestinationsStations.GetDestinationsStations
import com.pellavan.app.shared.resources.presentation.getNearbyStations.GetNearbyStations
import com.pellavan.app.shared.resources.presentation.getPopularDestinations.GetPopularDestinations
import com.pellavan.app.shared.resources.presentation.getStations.GetStations
import com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData
import com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsParams
import com.pellavan.app.sharedNotifications.presentation.fetchNotificationsSubscriptions.FetchNotificationsSubscriptions
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class JourneyViewModel(
    fetchFlightStatus: FetchFlightStatus,
    fetchNotificationsSubscriptions: FetchNotificationsSubscriptions,
    getDestinationsStations: GetDestinationsStations,
    getPopularDestinations: GetPopularDestinations,
    getStations: GetStations,
    getContentfulStations: GetContentfulStations,
    getNearbyStations: GetNearbyStations,
    private val eventBus: EventBus,
    private val network: SystemNetworkConnection
) : BaseViewModel(),
    FetchFlightStatus by fetchFlightStatus,
    FetchNotificationsSubscriptions by fetchNotificationsSubscriptions,
    GetDestinationsStations by getDestinationsStations,
    GetPopularDestinations by getPopularDestinations,
    GetStations by getStations,
    GetContentfulStations by getContentfulStations,
    GetNearbyStations by getNearbyStations {

    /**
     * Every SubscriptionsModified event posts true. The value is never reset here, so observers
     * cannot tell one event from the next by its value.
     */
    init {
        viewModelScope.launch {
            eventBus.events
                .filter { it is AppEvent.SubscriptionsModified }
                .collectLatest { subscriptionsModifiedLiveData.postValue(true) }
        }
    }

    private val subscriptionsModifiedLiveData = MutableLiveData<Boolean>()
    val subscriptionsModified: LiveData<Boolean> = subscriptionsModifiedLiveData

    var originCode : String = String.empty

    var destinationCode : String = String.empty

    val dateLiveData : MutableLiveData<String> = MutableLiveData()

    val date : String get() = dateLiveData.valueOrEmpty

    /**
     * Whitespace-only values count as missing, the same as empty ones.
     */
    fun isValidJourneyInformation(): Boolean {
        return originCode.isNotBlank() &&
                destinationCode.isNotBlank() &&
                date.isNotBlank()
    }

    /**
     * Loading is emitted first. Failure comes only from the subscriptions fetch. Otherwise Success
     * follows once the matching flight status call has finished.
     */
    fun executeFetchNotificationsSubscriptions(): LiveData<Status<Failure, UseCase.None>> = liveData(Dispatchers.IO) {
        coroutineScope {
            emit(Status.Loading())
            when (val subscriptionsResult = fetchNotificationsSubscriptionsAsEither(FetchNotificationsSubscriptionsParams())) {
                is Either.Left -> {
                    emit(Status.Failure(subscriptionsResult.a))
                }
                is Either.Right -> {
                    val flightStatus = getFlightStatus(subscriptions = subscriptionsResult.b.subscriptions)
                    emit(Status.Success(flightStatus.b))
                }
            }
        }
    }

    /**
     * This always returns Right(None). The flight status result is ignored, so a failed status
     * refresh never reaches the caller.
     */
    private suspend fun getFlightStatus(subscriptions: List<SubscriptionsData>): Either.Right<UseCase.None> = runBlocking {
        val journey = currentJourney
        // Only the subscription of the current journey needs a status refresh
        val subscription = subscriptions.firstOrNull {
            it.journeyRecordLocator == journey?.recordLocator
                    && it.journeyPassengerLastName == journey?.lastName
        }
        // A fetch happens only when there is a journey and one of its subscriptions matches it.
        if (journey != null && subscription != null) {
            fetchFlightStatusAsEither(
                FetchFlightStatusParams(
                    recordLocator = journey.recordLocator.orEmpty(),
                    lastName = journey.lastName.orEmpty(),
                    isDomestic = journey.isDomestic ?: false,
                    departureStationCode = journey.originCode.orEmpty(),
                    arrivalStationCode = journey.destinationCode.orEmpty(),
                    departureDate = journey.departureDate.orEmpty().split("-")
                        .reversed().joinToString("").toLongOrNull() ?: 0L
                )
            )
        }
        Either.Right(UseCase.None())
    }

    fun fetchStationsWithNearbyStations(): LiveData<Status<Failure, UseCase.None>> {
        // This flow never emits, so the returned LiveData gets no values. Progress and results
        // arrive only through postLoading, postFailure and postSuccess.
        return flow {
            coroutineScope {
                getNearbyStationsAsFlow(GetNearbyStationsParams()).collect {
                    when (it) {
                        is Status.Loading -> {
                            postLoading()
                        }
                        is Status.Failure -> {
                            // The failure goes into both the stations state and the
                            // nearby-stations state, so observers of either one see it.
                            setGetStationsFailure(GetStationsFailure(it.failure.message, it.failure.error))
                            setGetNearbyStationsFailure(it.failure)
                            postFailure(it.failure)
                        }
                        is Status.Success -> {
                            // Favorites and local stations from the nearby result also fill the
                            // plain stations response.
                            setGetStationsResponse(GetStationsResponse(it.result.favorites, it.result.local))
                            setGetNearbyStationsResponse(it.result)
                            postSuccess(UseCase.None())
                        }
                    }
                }
            }
        }.asLiveData(context = Dispatchers.IO)
    }

    /**
     * As above, this flow never emits. Only the stations response is updated on success; the
     * nearby-stations response is left as it was.
     */
    fun fetchStationsWithPopularDestinations(resourceIds: List<String>, popularCodes: List<String>) : LiveData<Status<Failure, UseCase.None>> {
        return flow {
            coroutineScope {
                getWithPopularDestinationsAsLiveData(
                    resourceStationIds = resourceIds,
                    codes = popularCodes
                ).asFlow().collect {
                    when (it) {
                        is Status.Loading -> {
                            postLoading()
                        }
                        is Status.Failure -> {
                            setGetStationsFailure(GetStationsFailure(it.failure.message, it.failure.error))
                            // The failure is rebuilt as a GetNearbyStationsFailure with the same
                            // message and error, so the nearby-stations state shows the same
                            // failure.
                            setGetNearbyStationsFailure(
                                GetNearbyStationsFailure(message = it.failure.message, error = it.failure.error)
                            )
                            postFailure(it.failure)
                        }
                        is Status.Success -> {
                            setGetStationsResponse(GetStationsResponse(it.result.second.favorites, it.result.second.local))
                            postSuccess(UseCase.None())
                        }
                    }
                }
            }
        }.asLiveData(context = Dispatchers.IO)
    }

    fun isConnectedToInternet(): Boolean = network.connection
}
