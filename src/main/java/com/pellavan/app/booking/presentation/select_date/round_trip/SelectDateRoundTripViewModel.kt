/*
 * Drives a round-trip date calendar. It loads the available schedule for the outbound route and
 * then for the reversed route, and shows whichever list matches the end of the range the user is
 * picking. Low fares are then fetched per booking range, outbound first and return after, but only
 * when the maintenance config enables calendar low fares and a schedule response exists. Schedule
 * progress is reported through a LiveData of Status, and fare progress through a LiveData built
 * from a flow. fetchAvailabilitySchedule must run before fetchFares, because fetchFares checks the
 * stored schedule response; clearValues and performCleanDelegates reset the delegated search
 * state.
 */
package com.pellavan.app.booking.presentation.select_date.round_trip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.MaacStationInfo
import com.pellavan.app.contentful.presentation.fetchMaacStations.FetchMaacStations
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.fares.domain.entity.AvailableDates
import com.pellavan.app.fares.domain.entity.Fare
import com.pellavan.app.fares.domain.usecase.availabilityLowFares.AvailabilityLowFaresParams
import com.pellavan.app.fares.domain.usecase.availabilitySchedule.AvailabilityScheduleFailure
import com.pellavan.app.fares.domain.usecase.availabilitySchedule.AvailabilityScheduleParams
import com.pellavan.app.fares.domain.usecase.availabilitySchedule.AvailabilityScheduleResponse
import com.pellavan.app.fares.presentation.availabilityLowFares.AvailabilityLowFares
import com.pellavan.app.fares.presentation.availabilitySchedule.AvailabilitySchedule
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import java.util.Date

import kotlin.math.roundToLong

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.flow

/**
 * The use-case behaviour comes from interface delegation, so members used here but not declared
 * here, such as fetchAvailabilityResponse, fares and faresReturn, live outside this class.
 */
class SelectDateRoundTripViewModel(
    availabilityLowFares: AvailabilityLowFares,
    availabilitySchedule: AvailabilitySchedule,
    getCopies: GetCopies,
    fetchMaintenance: FetchMaintenance,
    fetchMaacStations: FetchMaacStations,
    getItemGroup: GetItemGroup
) : BaseViewModel(),
    AvailabilityLowFares by availabilityLowFares,
    AvailabilitySchedule by availabilitySchedule,
    GetCopies by getCopies,
    FetchMaacStations by fetchMaacStations,
    GetItemGroup by getItemGroup,
    FetchMaintenance by fetchMaintenance {

    /**
     * Read-only views of the outbound and return fare lists that fetchLowFare replaces.
     */
    val faresList: List<Fare> get() = fares
    val faresReturnList: List<Fare> get() = faresReturn

    /**
     * These are kept apart so switchAvailabilityScheduleByRangeSelected can swap availableDates
     * without a new request; the return list stays empty if its request fails.
     */
    private var availableDatesOutbound: List<AvailableDates> = listOf()
    private var availableDatesReturn: List<AvailableDates> = listOf()

    /**
     * Holds the outbound dates after a successful load, until a range switch replaces it.
     */
    var availableDates: List<AvailableDates> = listOf()
        private set
    private val _fetchAvailabilitySchedule = MutableLiveData<Status<AvailabilityScheduleFailure, AvailabilityScheduleResponse>>()
    val fetchAvailabilityScheduleStatus: LiveData<Status<AvailabilityScheduleFailure, AvailabilityScheduleResponse>> = _fetchAvailabilitySchedule

    /**
     * Gives the number of months from now to the stored booking limit date, rounded to the nearest
     * month. For example, a limit 90 days ahead is 7,776,000,000 ms; divided by 2,629,743,000 that
     * is about 2.96, which rounds to 3. If reading or parsing throws, it falls back to 5. A limit
     * date in the past gives zero or a negative value.
     */
    fun getLimitMonth(): Long {
        var monthsToLimit = 5L
        try {
            val limitDateFormatted = sharedPreferencesManager.limitDateToBooking.toDateFormat("yyyy-MM-dd")
            val calendarToday = Date()
            // 2629743000 ms is the average length of a month
            monthsToLimit = ((limitDateFormatted.time - calendarToday.time).toDouble() / 2629743000L).roundToLong()
        } catch (e: Exception) {

        }
        return monthsToLimit
    }

    /**
     * Returns true only when the maintenance fetch has no failure and its catalog flag is true; a
     * missing response or catalog gives false.
     */
    private fun isEnableFares(): Boolean {
        var enableLowFares = false
        fetchMaintenanceFailure.let {
            if (it == null) {
                fetchMaintenanceResponse?.let { response ->
                    enableLowFares = response.maintenanceCatalog?.isEnableCalendarLowFares ?: false
                }
            }
        }
        return enableLowFares
    }

    /**
     * When the start day is already chosen, the user is picking the return day, so the return
     * dates are shown; otherwise the outbound dates are shown.
     */
    fun switchAvailabilityScheduleByRangeSelected(isStartDaySelected: Boolean) {
        availableDates = if (isStartDaySelected) availableDatesReturn else availableDatesOutbound
    }

    fun fetchAvailabilitySchedule(
        originCode: String,
        destinationCode: String,
        today: String
    ) {
        // Loading is posted before any request, so observers can show progress at once.
        viewModelScope.launch {
            _fetchAvailabilitySchedule.postValue(Status.Loading())
            val params = this@SelectDateRoundTripViewModel.getAvailabilityParams(
                today = today,
                originCode = originCode,
                destinationCode = destinationCode
            )

            this@SelectDateRoundTripViewModel.fetchAvailabilityScheduleAsEither(params).onLeft {
                _fetchAvailabilitySchedule.postValue(Status.Failed(it))
            }.onRight {

                // The return request finishes inside onRight, before the outbound lists are stored
                // and Done is posted. Observers reacting to Done therefore find the return dates
                // already set, or still empty if that request failed.
                fetchReturnAvailabilitySchedule(
                    originCode = originCode,
                    destinationCode = destinationCode,
                    today = today
                )

                availableDatesOutbound = it.listOfSchedule
                availableDates = it.listOfSchedule
                _fetchAvailabilitySchedule.postValue(Status.Done(it))
            }
        }
    }

    /**
     * Both station codes pass through getCorrectCode, so the codes sent depend on whether MAAC
     * stations have been loaded.
     */
    private fun getAvailabilityParams(
        today: String,
        originCode: String,
        destinationCode: String
    ): AvailabilityScheduleParams =
        AvailabilityScheduleParams(
            today,
            this@SelectDateRoundTripViewModel.getCorrectCode(originCode),
            this@SelectDateRoundTripViewModel.getCorrectCode(destinationCode)
        )

    private suspend fun fetchReturnAvailabilitySchedule(
        originCode: String,
        destinationCode: String,
        today: String
    ) {
        // Origin and destination are swapped to ask for the journey back.
        val params = this@SelectDateRoundTripViewModel.getAvailabilityParams(
            today = today,
            originCode = destinationCode,
            destinationCode = originCode
        )
        this@SelectDateRoundTripViewModel.fetchAvailabilityScheduleAsEither(params).onRight {
            availableDatesReturn = it.listOfSchedule
        }
    }

    /**
     * Emits Loading, then either fetches the outbound and return fares, or goes straight to Done
     * with None when low fares are disabled or no schedule was loaded. Each call builds a new
     * LiveData whose flow runs on IO once it is observed.
     */
    fun fetchFares(
        originCode: String,
        destinationCode: String
    ): LiveData<Status<Failure, UseCase.None>> {
        return flow<Status<Failure, UseCase.None>> {
            emit(Status.Loading())
            if (isEnableFares() && !fetchAvailabilityResponse?.listOfSchedule.isNullOrEmpty()) {
                this@SelectDateRoundTripViewModel.fetchLowFare(
                    originCode = originCode,
                    destinationCode = destinationCode,
                    isOutbound = true
                ).onLeft {
                    emit(Status.Failed(it))
                }.onRight {
                    // Return fares are fetched only after the outbound call succeeds, and their
                    // result is ignored, so Done says nothing about the return direction.
                    fetchReturnFares(originCode, destinationCode)
                    emit(Status.Done(it))
                }
                // Stops the flow here so the Done below is not emitted a second time.
                return@flow
            }
            emit(Status.Done(UseCase.None))
        }.asLiveData(Dispatchers.IO)
    }

    /**
     * Checks the maintenance flag again before the return request.
     */
    private fun fetchReturnFares(
        originCode: String,
        destinationCode: String
    ) {
        if (isEnableFares()) {
            this@SelectDateRoundTripViewModel.fetchLowFare(
                originCode = destinationCode,
                destinationCode = originCode,
                isOutbound = false
            )
        }
    }

    // Requests the low fares of every booking range in parallel and blocks until all of them finish
    private fun fetchLowFare(
        originCode: String,
        destinationCode: String,
        isOutbound: Boolean
    ): Either<Failure, UseCase.None> = runBlocking(Dispatchers.IO) {
        // Starts one async request per booking range, using first and second as the start and end
        // dates; with no ranges the fare list becomes empty and Right is still returned.
        val calls = bookingRanges.map {
            this.async {
                fetchAvailabilityLowFaresAsEither(
                    AvailabilityLowFaresParams(
                        originCode = getCorrectCode(originCode),
                        destinationCode = getCorrectCode(destinationCode),
                        startDate = it.first,
                        endDate = it.second,
                        isOutboundFlight = isOutbound,
                        language = sharedPreferencesManager.language,
                        isOriginMaacStation = isMaacStation(originCode),
                        isDestinationMaacStation = isMaacStation(destinationCode)
                    )
                )
            }
        }
        // Each range's answer replaced the previous one: the calendar keeps them all. A failed call
        // only leaves its range without fares, so this always returns Right unless a request
        // throws. In that case awaitAll rethrows the exception.
        val rangesFares = calls.awaitAll().flatMap { (it as? Either.Right)?.b?.listOfFares.orEmpty() }
        // The merged list, in range order, replaces the earlier fares of that direction only.
        if (isOutbound) fares = rangesFares else faresReturn = rangesFares
        Either.Right(UseCase.None)
    }

    /**
     * Gives false until the MAAC stations response is available.
     */
    private fun isMaacStation(stationCode: String): Boolean =
        fetchMaacStationsResponse?.maacStations?.let { MaacStationInfo.isMaacStation(it, stationCode) } ?: false

    /**
     * If the MAAC stations are not loaded yet, the code is sent as it is.
     */
    private fun getCorrectCode(stationCode: String): String =
        fetchMaacStationsResponse?.maacStations?.let { MaacStationInfo.getCorrectStationCode(it, stationCode) } ?: stationCode

    /**
     * Clears the searches only once a schedule response exists, while clearValues clears them
     * unconditionally.
     */
    fun performCleanDelegates() {
        if (fetchAvailabilityResponse != null) {
            availabilityLowFaresClearSearch()
            availabilityScheduleClearSearch()
        }
    }

    fun clearValues() {
        availabilityLowFaresClearSearch()
        availabilityScheduleClearSearch()
    }
}
