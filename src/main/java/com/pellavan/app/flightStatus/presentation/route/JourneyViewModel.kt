/*
 * A view model for picking a route and showing tracked flights. It gets the methods of each use
 * case it takes by Kotlin interface delegation, so the helpers can reach them by calling them on
 * the view model. The route fields are plain state that the screen sets before it checks them.
 * Each fetch returns LiveData backed by a flow or liveData builder on Dispatchers.IO, so the work
 * starts only when the LiveData is observed. Helper objects and functions receive this instance
 * and work on its members.
 */
package com.pellavan.app.flightStatus.presentation.route

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.androidExtensions.valueOrEmpty
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.base.presentation.EventBus
import com.pellavan.app.contentful.presentation.getStations.GetContentfulStations
import com.pellavan.app.extension.empty
import com.pellavan.app.sharedFlightStatus.presentation.fetchFlightStatus.FetchFlightStatus
import com.pellavan.app.shared.resources.domain.useCase.getNearbyStations.GetNearbyStationsParams
import com.pellavan.app.shared.resources.presentation.getDestinationsStations.GetDestinationsStations
import com.pellavan.app.shared.resources.presentation.getNearbyStations.GetNearbyStations
import com.pellavan.app.shared.resources.presentation.getPopularDestinations.GetPopularDestinations
import com.pellavan.app.shared.resources.presentation.getStations.GetStations
import com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData
import com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsFailure
import com.pellavan.app.sharedNotifications.presentation.fetchNotificationsSubscriptions.FetchNotificationsSubscriptions
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The search by route: origin, destination and day, the airports to pick from (nearby, or the
 * destinations of the origin with its popular ones first) and the user's tracked flights, refreshed
 * on each SUBSCRIPTIONS_MODIFIED event. Built from its helper files (loadStations, the
 * subscription handlers, fetchFlightStatuses).
 */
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
     * Internal and mutable so the subscription helpers can post to it, while observers get only
     * the read-only subscriptionsModified.
     */
    internal val subscriptionsModifiedLiveData = MutableLiveData<Boolean>()
    val subscriptionsModified: LiveData<Boolean> = subscriptionsModifiedLiveData

    init {
        // The collection runs inside viewModelScope, so it lasts until the view model is cleared.
        // The one handler instance serves every event from the bus.
        viewModelScope.launch {
            val handler = SubscriptionsModifiedHandler(this@JourneyViewModel)
            SubscriptionsModifiedFlow(eventBus.events).collect { handler(it) }
        }
    }

    /**
     * Starts empty. isValidJourneyInformation treats it as unset until the screen assigns a
     * non-blank code.
     */
    var originCode: String = String.empty

    var destinationCode: String = String.empty

    val dateLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Read from dateLiveData each time, so it always matches the latest posted date.
     */
    val date: String get() = dateLiveData.valueOrEmpty

    /**
     * All three values must be non-blank. For example, an originCode of "  " makes this false even
     * when the destination and date are set.
     */
    fun isValidJourneyInformation(): Boolean =
        originCode.isNotBlank() && destinationCode.isNotBlank() && date.isNotBlank()

    /** Loading, then Failed (the subscriptions fetch) or Done once the first five have their status. */
    fun executeFetchNotificationsSubscriptions(): LiveData<Status<Failure, UseCase.None>> = liveData(Dispatchers.IO) {
        // coroutineScope keeps the liveData block running until every child coroutine the block
        // starts has finished. If one child fails, the others are cancelled. The block gets the
        // liveData scope so it can emit statuses.
        coroutineScope { FetchNotificationsSubscriptionsBlock(this@liveData, this@JourneyViewModel)(this) }
    }

    /** The status of each tracked flight, stored on the subscription; a failed fetch leaves it unchanged. */
    internal suspend fun getFlightStatus(
        subscriptions: List<SubscriptionsData>?
    ): Either<FetchNotificationsSubscriptionsFailure, UseCase.None> = fetchFlightStatuses(subscriptions)

    /** The airports for the origin: the nearby ones (device location) first, then every airport. */
    fun fetchStationsWithNearbyStations(): LiveData<Status<Failure, UseCase.None>> = flow<Status<Failure, UseCase.None>> {
        // The nearby-station request is sent with default parameters. Each Loading it reports is
        // passed on as Loading.
        getNearbyStationsAsFlow(GetNearbyStationsParams()).collect {
            when (it) {
                is Status.Loading -> emit(Status.Loading())
                is Status.Failed -> {
                    // The failure is stored through the delegated setter before it is emitted. On
                    // this path getStationsAsEither is never called, so the full airport list is
                    // not loaded.
                    setGetNearbyStationsFailure(it.failure)
                    emit(Status.Failed(it.failure))
                }
                is Status.Done -> {
                    // The nearby result is stored first, and only then is the full list fetched.
                    // Done is emitted only when both succeed. If the second step fails, Failed is
                    // emitted while the stored nearby stations stay in place.
                    setGetNearbyStationsResponse(it.value)
                    getStationsAsEither().fold(
                        { failure -> emit(Status.Failed(failure)) },
                        { _ -> emit(Status.Done(UseCase.None)) }
                    )
                }
            }
        }
    }.asLiveData(Dispatchers.IO)

    /** The airports for the destination: the origin's destinations and its popular ones. */
    fun fetchStationsWithPopularDestinations(
        originCodes: List<String>,
        popularDestinations: List<String>
    ): LiveData<Status<Failure, UseCase.None>> = flow<Status<Failure, UseCase.None>> {
        // coroutineScope waits for all the work loadStations starts before the flow completes. The
        // flow collector is passed in so loadStations can emit statuses itself.
        coroutineScope { loadStations(this@flow, this@JourneyViewModel, originCodes, popularDestinations) }
    }.asLiveData(Dispatchers.IO)

    /**
     * Reads the connection state at the moment of the call. It is not observed, so callers must
     * check it again for later changes.
     */
    fun isConnectedToInternet(): Boolean = network.connection
}
