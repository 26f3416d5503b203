/*
 * Contract for fetching an availability schedule, either observed as a LiveData of Status or
 * awaited as a suspending Either, with properties that hold the response, the failure and booking
 * ranges as string pairs.
 */
package com.pellavan.app.fares.presentation.availabilitySchedule

import androidx.lifecycle.LiveData
import com.pellavan.app.fares.domain.usecase.availabilitySchedule.AvailabilityScheduleFailure
import com.pellavan.app.fares.domain.usecase.availabilitySchedule.AvailabilityScheduleParams
import com.pellavan.app.fares.domain.usecase.availabilitySchedule.AvailabilityScheduleResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status
import java.util.Date

interface AvailabilitySchedule {
    var fetchAvailabilityResponse: AvailabilityScheduleResponse?
    var fetchAvailabilityFailure: AvailabilityScheduleFailure?
    var bookingRanges: ArrayList<Pair<String, String>>
    /**
     * Nullable, so callers must handle having no date.
     */
    fun getFirstAvailableDate(): Date?
    fun fetchAvailabilityScheduleAsLiveData(params: AvailabilityScheduleParams): LiveData<Status<AvailabilityScheduleFailure, AvailabilityScheduleResponse>>
    /**
     * Same params and result types as the LiveData variant, for use inside a coroutine.
     */
    suspend fun fetchAvailabilityScheduleAsEither(params: AvailabilityScheduleParams): Either<AvailabilityScheduleFailure, AvailabilityScheduleResponse>
    fun availabilityScheduleClearSearch()
}
