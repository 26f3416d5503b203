/*
 * Holds the state for a flight status results screen and delegates fetching flight status,
 * stations and notification subscriptions to the injected collaborators through interface
 * delegation. Callers toggle the loading flag around a fetch and call setLastLoading after it,
 * which restarts a once-per-second timer that publishes whole minutes since that load. The
 * delegated responses are read to build notification banners and to check whether a segment is
 * already subscribed.
 */
package com.pellavan.app.flightStatus.presentation.results

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.base.tools.timer.TimerState
import com.pellavan.app.base.tools.uievent.UiEvent
import com.pellavan.app.contentful.presentation.getStations.GetContentfulStations
import com.pellavan.app.featurePool.components.genericAlertWithTitle.GenericAlertWithTitleData
import com.pellavan.app.resources.R
import com.pellavan.app.sharedFlightStatus.domain.entity.Segment
import com.pellavan.app.sharedFlightStatus.presentation.fetchFlightStatus.FetchFlightStatus
import com.pellavan.app.sharedNotifications.presentation.fetchNotificationsSubscriptions.FetchNotificationsSubscriptions
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class FlightStatusResultViewModel(
    fetchFlightStatus: FetchFlightStatus,
    getStations: GetContentfulStations,
    fetchNotificationsSubscriptions: FetchNotificationsSubscriptions
) : BaseViewModel(),
    FetchFlightStatus by fetchFlightStatus,
    GetContentfulStations by getStations,
    FetchNotificationsSubscriptions by fetchNotificationsSubscriptions {

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _elapsedMinutes = UiEvent<Int>()
    val elapsedMinutes: UiEvent<Int> = _elapsedMinutes

    private val _hasJourneys = MutableLiveData<Boolean>()
    var hasJourneys: LiveData<Boolean> = _hasJourneys

    /**
     * Epoch milliseconds of the latest load; stays 0 until setLastLoading runs.
     */
    private var lastLoadingTime = 0L

    /**
     * Resolved once on first access, so later changes to the stored zone are not picked up.
     */
    val localTimeZone: TimeZone by lazy {
        TimeZone.getTimeZone(sharedPreferencesManager.getOriginalDeviceTimeZone())
    }

    fun setHasJourneys() {
        _hasJourneys.value = true
    }

    fun setLastLoading() {
        lastLoadingTime = Date().time
        // Cancelling the previous timer keeps only one loop publishing; otherwise older loops
        // would keep emitting alongside the new one.
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            // Emits the seconds elapsed since the last load once per second
            flow {
                emit(TimerState.OnStart)
                while (true) {
                    // Whole seconds since the last load, e.g. 125400 ms gives 125.
                    val elapsed = ((Date().time) - lastLoadingTime)/1000
                    emit(TimerState.OnTick(elapsed.toInt()))
                    delay(1000)
                }
            }
                .cancellable()
                .collect {
                    when (it) {
                        TimerState.OnFinish -> {}
                        TimerState.OnStart -> {}
                        is TimerState.OnTick -> {
                            // The tick's remaining field carries elapsed seconds here; integer
                            // division turns 125 seconds into 2 minutes.
                            _elapsedMinutes.value = it.remaining / MINUTES_IN_SECONDS
                        }
                    }
                }
        }
    }

    fun startLoading() {
        _isLoading.value = true
    }

    fun endLoading() {
        _isLoading.value = false
    }

    /**
     * A missing response counts as an empty list, so the result is false; a match needs flight
     * number, origin and destination to all agree.
     */
    fun isFlightInCurrentSubscriptions(segment: Segment?) =
        fetchNotificationsSubscriptionsResponse?.data.orEmpty().any {
            it.flightNumber == segment?.operatingCode
                && it.arrivalStation == segment.destination.code
                && it.departureStation == segment.origin.code
        }

    /**
     * Only the notifications of the first route of the first non-null entry are used; any null
     * step yields an empty list.
     */
    fun getNotifications(): List<GenericAlertWithTitleData> = fetchFlightStatusResponse
        ?.data
        ?.filterNotNull()
        ?.firstOrNull()
        ?.route
        ?.firstOrNull()
        ?.notifications.orEmpty().map {
            GenericAlertWithTitleData(
                title = it.title,
                subtitle = it.message,
                iconUrl = it.iconLink,
                backgroundColor = R.color.banana_mania,
                titleIconColor = R.color.yellow
            )
        }


    companion object {
        /**
         * Divisor that converts the timer's seconds into the minutes published.
         */
        private const val MINUTES_IN_SECONDS = 60
    }
}
