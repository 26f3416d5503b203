/*
 * Declares a Retrofit suspend GET that sends the bin as a query parameter and returns the Response
 * wrapper, so callers see non-2xx replies themselves.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.service

import com.pellavan.app.shared.payment.data.dataSource.remote.model.FetchBinHttpResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BinApiService {

    @GET(URL.FETCH_BIN)
    suspend fun fetchBinRequest(@Query("bin") bin: String): Response<FetchBinHttpResponse>

    private object URL {
        const val FETCH_BIN = "Test/resources/bins"
    }

}
