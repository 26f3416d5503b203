/*
 * Holds the flight number and date a user types for a flight-number search, and loads the user's
 * notification subscriptions with station data and live status. Both inputs are MutableLiveData
 * handed out for two-way binding and read back through valueOrEmpty. Validation needs a
 * well-formed number and a non-blank date. A collector started in init turns
 * SUBSCRIPTIONS_MODIFIED events from the event bus into a true value on subscriptionsModified.
 * executeFetchNotificationsSubscriptions chains the subscription fetch, a station lookup and
 * parallel status fetches, then emits Loading followed by Done or Failed.
 */
package com.pellavan.app.flightStatus.presentation.flightNumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.androidExtensions.valueOrEmpty
import com.pellavan.app.base.presentation.AppEvent
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.base.presentation.EventBus
import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusParams
import com.pellavan.app.sharedFlightStatus.presentation.fetchFlightStatus.FetchFlightStatus
import com.pellavan.app.contentful.presentation.getStations.GetContentfulStations
import com.pellavan.app.inputValidator.instance.flightNumber.FlightNumberFormatError
import com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData
import com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsParams
import com.pellavan.app.sharedNotifications.presentation.fetchNotificationsSubscriptions.FetchNotificationsSubscriptions

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Keeps only the first 10 characters of a departure date string, and take keeps shorter strings
 * whole without throwing.
 */
private const val AMOUNT_CHARACTERS_IN_A_DATE = 10
/**
 * Caps status requests: with 8 subscriptions, only the first 5 get a status fetch.
 */
private const val LIMIT_OF_SUBSCRIPTIONS_TO_GET_STATUS = 5

internal class FlightNumberViewModel(
  fetchFlightStatus: FetchFlightStatus,
  fetchNotificationsSubscriptions: FetchNotificationsSubscriptions,
  getStations: GetContentfulStations,
  private val eventBus: EventBus,
  private val network: SystemNetworkConnection
) : BaseViewModel(),
  FetchFlightStatus by fetchFlightStatus,
  FetchNotificationsSubscriptions by fetchNotificationsSubscriptions,
  GetContentfulStations by getStations {
  private val flightNumberLiveData = MutableLiveData<String>()
  private val dateLiveData = MutableLiveData<String>()
  /**
   * The shown code only ever posts true here, so once set it stays true for this ViewModel.
   */
  private val subscriptionsModifiedLiveData = MutableLiveData<Boolean>()
  private val subscriptionsModified: LiveData<Boolean> = subscriptionsModifiedLiveData

  init {
    // Runs for the whole life of viewModelScope, so events are seen only while this ViewModel is
    // alive.
    viewModelScope.launch {
      eventBus.events.filter {
        it == AppEvent.SUBSCRIPTIONS_MODIFIED
      }.collectLatest {
        subscriptionsModifiedLiveData.postValue(true)
      }
    }
  }

  val flightNumber: String
    get() = flightNumberLiveData.valueOrEmpty

  /**
   * Returns the mutable instance so the view can write input into it, which the flightNumber
   * getter then reads.
   */
  fun getFlightNumberLiveData(): MutableLiveData<String> = flightNumberLiveData

  val date: String
    get() = dateLiveData.valueOrEmpty

  fun getDateLiveData(): MutableLiveData<String> = dateLiveData

  fun getSubscriptionsModified(): LiveData<Boolean> = subscriptionsModified

  private fun isValidFlightNumber(): Boolean = FlightNumberFormatError.isValidFlightNumber(flightNumber)

  /**
   * Both checks must hold, so an empty or whitespace-only date fails even when the number is
   * valid.
   */
  fun isValidFlightNumberInformation(): Boolean = isValidFlightNumber() && date.isNotBlank()

  /**
   * Always returns Right, even when every individual status fetch fails. Successful results are
   * written into the passed SubscriptionsData objects, and on a failed fetch that object keeps its
   * previous flightStatus. A null list makes no requests.
   */
  private suspend fun getFlightStatus(
    subscriptions: List<SubscriptionsData>?
  ): Either.Right<UseCase.None> = coroutineScope {
    subscriptions.orEmpty()
      .map {
        // Each subscription gets its own concurrent request inside coroutineScope. awaitAll waits
        // for all of them, and an exception in one cancels the rest.
        async {
          fetchFlightStatusAsEither(
            FetchFlightStatusParams(
              date = it.departureDate.take(AMOUNT_CHARACTERS_IN_A_DATE),
              flight = it.flightNumber.trim()
            )
          ).onRight { response ->
            it.flightStatus = response.data?.filterNotNull().orEmpty()
          }
        }
      }
      .awaitAll()
    Either.Right(UseCase.None)
  }

  /**
   * Each call builds a new LiveData whose block runs on the IO dispatcher once it is observed.
   */
  fun executeFetchNotificationsSubscriptions(): LiveData<Status<Failure, UseCase.None>> = liveData(Dispatchers.IO) {
    coroutineScope {
      emit(Status.Loading())
      fetchNotificationsSubscriptionsAsEither(FetchNotificationsSubscriptionsParams)
        .flatMapSuspend {
          // Passes every subscription's arrival station as varargs, not only the first five.
          getContentfulStationsAsEither(
            *it.data?.map { subscriptions ->
              subscriptions.arrivalStation
            }.orEmpty().toTypedArray())
          // Only a Left from fetchNotificationsSubscriptionsAsEither can reach onLeft, because
          // getFlightStatus never fails.
          getFlightStatus(it.data?.take(LIMIT_OF_SUBSCRIPTIONS_TO_GET_STATUS))
        }
        .onLeft {
          emit(Status.Failed(it))
        }
        .onRight {
          emit(Status.Done(UseCase.None))
        }
    }
  }

  /**
   * Reads the current state of the injected SystemNetworkConnection at call time.
   */
  fun isConnectedToInternet(): Boolean = network.connection
}
