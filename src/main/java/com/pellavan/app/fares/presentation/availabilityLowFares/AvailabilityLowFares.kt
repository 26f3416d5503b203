/*
 * Contract for fetching low fares in two shapes with one params type: a LiveData of Status for UI
 * observers, or a suspending Either for coroutine callers. Mutable properties expose fare lists, a
 * response and a failure for implementers to hold.
 */
package com.pellavan.app.fares.presentation.availabilityLowFares

import androidx.lifecycle.LiveData
import com.pellavan.app.fares.domain.entity.Fare
import com.pellavan.app.fares.domain.usecase.availabilityLowFares.AvailabilityLowFaresFailure
import com.pellavan.app.fares.domain.usecase.availabilityLowFares.AvailabilityLowFaresParams
import com.pellavan.app.fares.domain.usecase.availabilityLowFares.AvailabilityLowFaresResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

interface AvailabilityLowFares {
    var fares: List<Fare>
    var faresReturn: List<Fare>
    var fetchAvailabilityLowFaresFailure: AvailabilityLowFaresFailure?
    var fetchAvailabilityLowFaresResponse: AvailabilityLowFaresResponse?
    fun fetchAvailabilityLowFaresAsLiveData(params: AvailabilityLowFaresParams): LiveData<Status<AvailabilityLowFaresFailure, AvailabilityLowFaresResponse>>
    /**
     * Must be called from a coroutine; the left side carries the failure, the right side the
     * response.
     */
    suspend fun fetchAvailabilityLowFaresAsEither(params: AvailabilityLowFaresParams): Either<AvailabilityLowFaresFailure, AvailabilityLowFaresResponse>
    fun availabilityLowFaresClearSearch()
}
