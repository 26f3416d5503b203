/*
 * Implements SearchRepository by forwarding both calls to the remote data source and returning its
 * Either unchanged. Nothing is cached or transformed here, so any failure mapping happens in the
 * data source.
 */
package com.pellavan.app.shared.search.data

import com.pellavan.app.shared.search.data.dataSource.SearchRemoteDataSource
import com.pellavan.app.shared.search.domain.SearchRepository
import com.pellavan.app.shared.search.domain.useCase.addJourney.AddJourneyParams
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityParams

/** Searches and journeys go to the API only. */
class SearchRepositoryImpl(private val remoteDataSource: SearchRemoteDataSource) : SearchRepository {
    override suspend fun searchAvailability(params: SearchAvailabilityParams) = remoteDataSource.searchAvailability(params)
    override suspend fun addJourneys(params: AddJourneyParams) = remoteDataSource.addJourneys(params)
}
