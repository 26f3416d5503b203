/*
 * Contract for one fetch that covers a route's schedule and its low fares. Both entry points
 * return only UseCase.None on success, so results are exposed through availabilityLowFareResponse
 * and listOfAvailableDates rather than the return value.
 */
package com.pellavan.app.fares.presentation.availabilityScheduleWithAvailabilityLowFares

import androidx.lifecycle.LiveData
import com.pellavan.app.fares.domain.entity.AvailableDates
import com.pellavan.app.fares.domain.usecase.availabilityLowFares.AvailabilityLowFaresResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

interface FetchAvailabilityScheduleWithLowFares {
    var availabilityLowFareResponse: AvailabilityLowFaresResponse?
    var listOfAvailableDates: List<AvailableDates>
    fun fetchFaresAsLiveData(params: FetchAvailabilityScheduleWithLowFaresParams): LiveData<Status<Failure, UseCase.None>>
    /**
     * Failures are widened to the base Failure type.
     */
    suspend fun fetchAvailabilityScheduleWithAvailabilityLowFares(params: FetchAvailabilityScheduleWithLowFaresParams): Either<Failure, UseCase.None>
}
