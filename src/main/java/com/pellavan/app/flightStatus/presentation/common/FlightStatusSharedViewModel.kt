package com.pellavan.app.flightStatus.presentation.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.presentation.getStations.GetContentfulStations
import com.pellavan.app.flightStatus.presentation.adapter.flightStatusSearchAdapter.model.ItemFlightStatusSubscription
import com.pellavan.app.sharedFlightStatus.domain.entity.Journey
import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusParams
import com.pellavan.app.sharedFlightStatus.presentation.fetchFlightStatus.FetchFlightStatus
import com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsParams
import com.pellavan.app.sharedNotifications.presentation.fetchNotificationsSubscriptions.FetchNotificationsSubscriptions
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.koin.core.component.inject

private const val DATE_LENGTH = 10
private const val LIMIT_OF_SUBSCRIPTIONS_TO_GET_STATUS = 5

/**
 * The flight status tab's state shared by its screens (activity scoped): the search to show in the
 * results (by flight number or by route, on a day), the journey picked for the details, and the
 * tracked flights with the status of the first five.
 */
class FlightStatusSharedViewModel : BaseViewModel() {

    private val fetchFlightStatus: FetchFlightStatus by inject()
    private val fetchNotificationsSubscriptions: FetchNotificationsSubscriptions by inject()
    private val getContentfulStations: GetContentfulStations by inject()

    var searchByFlightNumber: Boolean = false
    var flightNumber: String = ""
    var originCode: String = ""
    var destinationCode: String = ""
    var date: String = ""
    var navigateToTripsDetails: Boolean = false

    val subscriptionsWithFlightStatusStored get() = fetchNotificationsSubscriptions.subscriptionsWithFlightStatusStored

    val getContentfulStationsResponse get() = getContentfulStations.getContentfulStationsResponse

    /** The tracked flights that have a status, as rows under a header per departure day. */
    val filteredSubscriptions: List<ItemFlightStatusSubscription>
        get() = subscriptionsWithFlightStatusStored.filter { it.flightStatus.isNotEmpty() }.groupByDepartureDate()

    fun setCurrentJourney(journey: Journey) {
        fetchFlightStatus.currentJourney = journey
    }

    /** Fetches the user's tracked flights, then the status of the first five; emits Loading then Failed or Done. */
    val subscriptions: LiveData<Status<Failure, UseCase.None>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())
        fetchNotificationsSubscriptions.fetchNotificationsSubscriptionsAsEither(FetchNotificationsSubscriptionsParams)
            .onLeft { emit(Status.Failed(it)) }
            .onRight { response ->
                val tracked = response.data.orEmpty()
                getContentfulStations.getContentfulStationsAsEither(*tracked.map { it.arrivalStation }.toTypedArray())
                coroutineScope {
                    tracked.take(LIMIT_OF_SUBSCRIPTIONS_TO_GET_STATUS).map { subscription ->
                        async {
                            fetchFlightStatus.fetchFlightStatusAsEither(
                                FetchFlightStatusParams(
                                    date = subscription.departureDate.take(DATE_LENGTH),
                                    flight = subscription.flightNumber.trim()
                                )
                            ).onRight { subscription.flightStatus = it.data?.filterNotNull().orEmpty() }
                        }
                    }.awaitAll()
                }
                fetchNotificationsSubscriptions.storeLastSubscriptions()
                emit(Status.Done(UseCase.None))
            }
    }
}
