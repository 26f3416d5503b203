/*
 * Declares the Retrofit endpoints for the VivaCash account: three GET reads and one POST that
 * creates a reference. Every call suspends and returns the raw Response, so a non-2xx status
 * arrives as a Response rather than as an exception, and callers must check it.
 */
package com.pellavan.app.vivacash.data.remote.service

import com.pellavan.app.vivacash.data.remote.model.FetchActiveReferencesHttpResponse
import com.pellavan.app.vivacash.data.remote.model.FetchTransactionsResponseDto
import com.pellavan.app.vivacash.data.remote.model.GenerateReferenceHttpResponse
import com.pellavan.app.vivacash.data.remote.model.GetDetailResponse
import com.pellavan.app.vivacash.data.remote.service.body_request.GenerateReferenceBodyRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface VivaCashApiService {

    @GET(URL.GET_DETAIL)
    suspend fun getDetail(): Response<GetDetailResponse>

    @GET(URL.FETCH_TRANSACTIONS)
    suspend fun fetchTransactions(): Response<FetchTransactionsResponseDto>

    @GET(URL.FETCH_ACTIVE_REFERENCES)
    suspend fun fetchActiveReferences(): Response<FetchActiveReferencesHttpResponse>

    @POST(URL.GENERATE_REFERENCE)
    suspend fun generateReference(
        @Body body: GenerateReferenceBodyRequest,
    ): Response<GenerateReferenceHttpResponse>

    /**
     * The paths have no leading slash, so Retrofit appends them to the base URL's path. They must
     * be const because annotation arguments must be compile-time constants.
     */
    private object URL {
        const val GET_DETAIL = "v1/account/vivacash"
        const val FETCH_TRANSACTIONS = "v1/account/vivacash/transactions"
        const val FETCH_ACTIVE_REFERENCES = "v1/account/vivacash/activereferences"
        const val GENERATE_REFERENCE = "v1/account/vivacash/generatereference"
    }
}
