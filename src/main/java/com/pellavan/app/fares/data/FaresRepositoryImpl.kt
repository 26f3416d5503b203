/*
 * Implements FaresRepository by passing each request straight to the remote data source and
 * returning its Either unchanged.
 */
package com.pellavan.app.fares.data

import com.pellavan.app.fares.data.dataSource.FaresRemoteDataSource
import com.pellavan.app.fares.domain.FaresRepository
import com.pellavan.app.fares.domain.usecase.availabilityLowFares.AvailabilityLowFaresParams
import com.pellavan.app.fares.domain.usecase.availabilitySchedule.AvailabilityScheduleParams

/** Fares come from the API only. */
class FaresRepositoryImpl(private val remoteDataSource: FaresRemoteDataSource) : FaresRepository {
    /**
     * Callers must pass non-null params: a null throws NullPointerException instead of returning a
     * failure.
     */
    override suspend fun fetchAvailabilitySchedule(params: AvailabilityScheduleParams?) =
        remoteDataSource.fetchAvailabilitySchedule(params!!)

    override suspend fun fetchAvailabilityLowFares(params: AvailabilityLowFaresParams?) =
        remoteDataSource.fetchAvailabilityLowFares(params!!)
}
