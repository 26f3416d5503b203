/*
 * Implements SeatsRemoteDataSource by forwarding each call to SeatsApiService inside
 * retrofitApiCall, which turns the service's Response into the DTO the interface returns.
 */
package com.pellavan.app.seats.data.data_source.remote

import com.pellavan.app.httpclient.retrofit.retrofitApiCall
import com.pellavan.app.seats.data.data_source.SeatsRemoteDataSource
import com.pellavan.app.seats.data.data_source.remote.model.request.ChangeSeatsRequest
import com.pellavan.app.seats.data.data_source.remote.service.SeatsApiService

/** Each call returns the body or throws retrofit2.HttpException. */
class SeatsRemoteDataSourceImpl(private val apiService: SeatsApiService) : SeatsRemoteDataSource {
    /**
     * Return types are inferred from retrofitApiCall, so they must match the interface's DTO types
     * for these overrides to compile.
     */
    override suspend fun fetchSeatMaps(basketId: String, journeyKey: String?) =
        retrofitApiCall { apiService.fetchSeatMaps(basketId, journeyKey) }

    override suspend fun fetchProposedSeats(basketId: String) =
        retrofitApiCall { apiService.fetchProposedSeats(basketId) }

    override suspend fun changeSeats(request: ChangeSeatsRequest) =
        retrofitApiCall { apiService.changeSeats(request) }
}
