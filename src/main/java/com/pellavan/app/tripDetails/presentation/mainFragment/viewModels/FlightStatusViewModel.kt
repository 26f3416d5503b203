package com.pellavan.app.tripDetails.presentation.mainFragment.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.base.tools.liveData.SingleEvent
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.sharedFlightStatus.domain.entity.Journey
import com.pellavan.app.sharedFlightStatus.domain.entity.Segment
import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusParams
import com.pellavan.app.sharedFlightStatus.presentation.fetchFlightStatus.FetchFlightStatus
import dev.bralevik.libs.core.domain.onRight
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * The flight status of the trip's journeys: each journey departing within the flight-status days
 * is looked up by its first segment's flight number and day; the matching segment is kept under
 * the journey's key, and the journeys list is told to redraw when all lookups have ended.
 */
class FlightStatusViewModel(fetchFlightStatus: FetchFlightStatus) : BaseViewModel(),
    FetchFlightStatus by fetchFlightStatus {

    val segmentsFlightStatus: MutableList<Pair<String, Segment>> = mutableListOf()

    var isLoadingFlightStatus: Boolean = false
        private set

    private val _updateJourneysLiveData = MutableLiveData<SingleEvent<Boolean>>()
    val updateJourneysLiveData: LiveData<SingleEvent<Boolean>> = _updateJourneysLiveData

    fun fetchFlightStatus(journeys: List<BookingJourney>) {
        val inRange = journeys.filter { it.isValidFlightStatusRange(sharedPreferencesManager.getOriginalDeviceTimeZone()) }
        if (inRange.isEmpty()) return
        isLoadingFlightStatus = true
        viewModelScope.launch(Dispatchers.IO) {
            // A failed lookup leaves its journey without a status; the others still show theirs.
            val found = inRange.map { journey -> async { runCatching { fetchFlightStatusForJourney(journey) }.getOrNull() } }.awaitAll()
            synchronized(segmentsFlightStatus) {
                segmentsFlightStatus.clear()
                segmentsFlightStatus.addAll(found.filterNotNull())
            }
            isLoadingFlightStatus = false
            _updateJourneysLiveData.postValue(SingleEvent(true))
        }
    }

    private suspend fun fetchFlightStatusForJourney(journey: BookingJourney): Pair<String, Segment>? {
        val firstSegment = journey.segments.firstOrNull() ?: return null
        var result: Pair<String, Segment>? = null
        fetchFlightStatusAsEither(
            FetchFlightStatusParams(
                date = journey.departureDate.scheduled.take(10),
                flight = firstSegment.flightNumber.trim(),
                origin = journey.origin.code,
                destination = journey.destination.code
            )
        ).onRight { response ->
            val flights = response.data?.filterNotNull()?.firstOrNull()?.route?.firstOrNull()?.journeys?.filterNotNull()
            findCorrectSegment(flights, firstSegment.flightNumber.trim(), firstSegment.origin.code, firstSegment.destination.code)
                ?.let { result = journey.key.orEmpty() to it }
        }
        return result
    }

    /** The status segment flown under this number between these stations. */
    internal fun findCorrectSegment(journeys: List<Journey>?, flightNumber: String, origin: String, destination: String): Segment? =
        journeys.orEmpty().flatMap { it.segments.orEmpty() }.firstOrNull { segment ->
            segment.operatingCode?.trim() == flightNumber && segment.origin.code == origin && segment.destination.code == destination
        }
}
