/*
 * Declares the Retrofit endpoint that looks up card details by BIN, sending the value as the "bin"
 * query parameter of a GET request.
 */
package com.pellavan.app.shared.payment.data.data_source.remote.service

import com.pellavan.app.shared.payment.data.data_source.remote.model.FetchBinHttpResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BinApiService {

    @GET(URL.FETCH_BIN)
    suspend fun fetchBinRequest(
        @Query("bin") bin: String,
    ): Response<FetchBinHttpResponse>

    private object URL {
        const val FETCH_BIN: String = "Test/resources/bins"
    }
}
