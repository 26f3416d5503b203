/*
 * Wraps the availability-schedule use case so callers can fetch either through a suspend call
 * returning Either or as a LiveData stream of statuses. Each fetch first rebuilds bookingRanges by
 * cutting the span from the request's start date to a stored booking limit into 14-day date pairs.
 * It then runs the use case and caches the outcome so that only one of response or failure is
 * non-null. Clearing resets the ranges and both cached results.
 */
package com.pellavan.app.fares.presentation.availabilitySchedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.extension.daysTo
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.fares.domain.usecase.availabilitySchedule.AvailabilityScheduleFailure
import com.pellavan.app.fares.domain.usecase.availabilitySchedule.AvailabilityScheduleParams
import com.pellavan.app.fares.domain.usecase.availabilitySchedule.AvailabilityScheduleResponse
import com.pellavan.app.fares.domain.usecase.availabilitySchedule.AvailabilityScheduleUseCase
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import java.util.Calendar
import java.util.Date
import kotlin.math.absoluteValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class AvailabilityScheduleImpl(
    private val availabilityScheduleUseCase: AvailabilityScheduleUseCase,
    sharedPreferences: SharedPreferencesManager
): AvailabilitySchedule {
    /**
     * Read once at construction, so a later change to the stored limit is not seen by this
     * instance.
     */
    private val bookingLimit = sharedPreferences.limitDateToBooking

    override var fetchAvailabilityResponse: AvailabilityScheduleResponse? = null
    override var fetchAvailabilityFailure: AvailabilityScheduleFailure? = null
    override var bookingRanges: ArrayList<Pair<String, String>> = arrayListOf()

    override fun getFirstAvailableDate(): Date? {
        // Null when nothing has been fetched, the last fetch failed or the schedule list is empty.
        return fetchAvailabilityResponse?.listOfSchedule?.firstOrNull()?.date
    }

    /** Fetch AvailabilitySchedule */
    override fun fetchAvailabilityScheduleAsLiveData(
        params: AvailabilityScheduleParams
    ): LiveData<Status<AvailabilityScheduleFailure, AvailabilityScheduleResponse>> {
        // Emits Loading first, then exactly one Done or Failed; asLiveData runs the flow on the IO
        // dispatcher while the LiveData is observed.
        return flow<Status<AvailabilityScheduleFailure, AvailabilityScheduleResponse>> {
            emit(Status.Loading())
            fetchAvailabilityScheduleAsEither(params)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }

        }.asLiveData(Dispatchers.IO)
    }

    override suspend fun fetchAvailabilityScheduleAsEither(
        params: AvailabilityScheduleParams
    ): Either<AvailabilityScheduleFailure, AvailabilityScheduleResponse> {
        // Ranges are replaced before the use case runs, so they reflect the new start date even
        // when the call fails.
        bookingRanges = getDateRanges(params.startDate)
        return availabilityScheduleUseCase.run(params)
            .onLeft {
                // Clearing the other field keeps the cached state to a single outcome.
                fetchAvailabilityFailure = it
                fetchAvailabilityResponse = null
            }.onRight {
                fetchAvailabilityResponse = it
                fetchAvailabilityFailure = null
            }
    }

    /** Clear Search */
    override fun availabilityScheduleClearSearch() {
        bookingRanges.clear()
        fetchAvailabilityResponse = null
        fetchAvailabilityFailure = null
    }

    /** Splits the span from the start date to the booking limit into 14-day ranges, the last one holding the remainder. */
    private fun getDateRanges(startDateInString: String): ArrayList<Pair<String, String>> {
        val startDate: Date = startDateInString.toDateFormat("yyyy-MM-dd")
        // An unparsable booking limit falls back to the current date.
        val endDate: Date = try {
            bookingLimit.toDateFormat("yyyy-MM-dd")
        } catch(e: Exception) {
            Date()
        }

        val start = Calendar.getInstance()
        start.time = startDate
        val end = Calendar.getInstance()
        end.time = endDate
        val ranges = arrayListOf<Pair<String, String>>()
        // For 30 days: maxRangeSteps is 2 and remainingDays is 2, giving day 0–14, 14–28 and
        // 28–30. Each range's end is the next one's start.
        val dateRangeTo = start.daysTo(end).absoluteValue
        val step = 14
        val maxRangeSteps = dateRangeTo/step
        val remainingDays = dateRangeTo.mod(step)

        for (rangeStep in 0..maxRangeSteps) {
            // The final iteration adds only the remainder, so an exact multiple such as 28 days
            // gives a last pair whose start and end dates are equal.
            if(rangeStep == maxRangeSteps) {
                val rangeStart = start.time.toStringFormat("yyyy-MM-dd")
                start.add(Calendar.DAY_OF_MONTH, remainingDays)
                val rangeEndDate = start.time
                val rangeEnd = rangeEndDate.toStringFormat("yyyy-MM-dd")
                ranges.add(Pair(rangeStart, rangeEnd))

            } else {
                val rangeStartDate = start.time
                val rangeStart = rangeStartDate.toStringFormat("yyyy-MM-dd")
                start.add(Calendar.DAY_OF_MONTH, step)
                val rangeEndDate = start.time
                val rangeEnd = rangeEndDate.toStringFormat("yyyy-MM-dd")
                ranges.add(Pair(rangeStart, rangeEnd))
            }
        }
        return ranges
    }
}
