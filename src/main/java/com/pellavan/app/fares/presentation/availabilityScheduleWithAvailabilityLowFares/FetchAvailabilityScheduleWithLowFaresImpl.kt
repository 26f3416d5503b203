/*
 * Fetches a route's schedule and its low fares at the same time, keeps the results in two mutable
 * properties, and reports only success or failure to the caller. The suspend method does the work
 * and returns an Either. fetchFaresAsLiveData wraps it as a stream of Status values on the IO
 * dispatcher. Callers read the dates and fares from the properties once a Done arrives.
 */
package com.pellavan.app.fares.presentation.availabilityScheduleWithAvailabilityLowFares

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.pellavan.app.fares.domain.entity.AvailableDates
import com.pellavan.app.fares.domain.usecase.availabilityLowFares.AvailabilityLowFaresParams
import com.pellavan.app.fares.domain.usecase.availabilityLowFares.AvailabilityLowFaresResponse
import com.pellavan.app.fares.domain.usecase.availabilityLowFares.AvailabilityLowFaresUseCase
import com.pellavan.app.fares.domain.usecase.availabilitySchedule.AvailabilityScheduleParams
import com.pellavan.app.fares.domain.usecase.availabilitySchedule.AvailabilityScheduleUseCase

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMap
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

class FetchAvailabilityScheduleWithLowFaresImpl(
    private val fetchAvailabilityLowFaresUseCase: AvailabilityLowFaresUseCase,
    private val availabilityScheduleUseCase: AvailabilityScheduleUseCase
) : FetchAvailabilityScheduleWithLowFares {
    /**
     * Cleared to null at the start of each fetch, so it stays null whenever the schedule or
     * low-fares call fails.
     */
    override var availabilityLowFareResponse: AvailabilityLowFaresResponse? = null
    /**
     * Not cleared between fetches, so a failed schedule call leaves the dates from the last
     * successful one.
     */
    override var listOfAvailableDates: List<AvailableDates> = emptyList()

    /**
     * Emits Loading first and then exactly one Failed or Done, which carries UseCase.None rather
     * than data.
     */
    override fun fetchFaresAsLiveData(params: FetchAvailabilityScheduleWithLowFaresParams): LiveData<Status<Failure, UseCase.None>> =
        flow<Status<Failure, UseCase.None>> {
            emit(Status.Loading())
            fetchAvailabilityScheduleWithAvailabilityLowFares(params)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }.asLiveData(Dispatchers.IO)


    override suspend fun fetchAvailabilityScheduleWithAvailabilityLowFares(params: FetchAvailabilityScheduleWithLowFaresParams): Either<Failure, UseCase.None> = coroutineScope {
            availabilityLowFareResponse = null

            // coroutineScope waits for both async children, so the low-fares request runs to the
            // end even when the result is never awaited.
            val scheduleDeferred = async {
                availabilityScheduleUseCase.run(
                    AvailabilityScheduleParams(
                        params.startDate, params.originStationCode, params.destinationStationCode, params.endDate,
                        params.isOriginMaacStation, params.isDestinationMaacStation
                    )
                )
            }

            // Started together with the schedule; only awaited when low fares are enabled
            val availabilityLowFaresDeferred = async {
                fetchAvailabilityLowFaresUseCase.run(
                    AvailabilityLowFaresParams(
                        originCode = params.originStationCode,
                        destinationCode = params.destinationStationCode,
                        promoCode = params.promoCode,
                        startDate = params.startDate,
                        endDate = params.endDate,
                        passengers = params.passengers,
                        language = params.language,
                        isOriginMaacStation = params.isOriginMaacStation,
                        isDestinationMaacStation = params.isDestinationMaacStation
                    )
                )
            }

            // A Left here skips the rest of the chain and is returned unchanged, without awaiting
            // the low fares.
            scheduleDeferred.await().onRight {
                listOfAvailableDates = it.listOfSchedule
            }.flatMapSuspend {
                // When low fares are disabled, an empty response takes their place, so
                // availabilityLowFareResponse ends up non-null rather than null.
                if (!params.isEnableFetchLowFares) Either.Right(
                    AvailabilityLowFaresResponse(null, emptyList())
                )
                else {
                    availabilityLowFaresDeferred.await()
                }
            }.onRight {
                // This is set only when both calls succeed, just before the success is mapped to
                // UseCase.None.
                availabilityLowFareResponse = it
            }.flatMap { Either.Right(UseCase.None) }
        }
}
