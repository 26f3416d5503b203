/*
 * Retrofit endpoints for bundles; both return the whole Response, so the caller can check the HTTP
 * status.
 */
package com.pellavan.app.bundles.data.remote.service

import com.pellavan.app.bundles.data.remote.model.dto.AvailableBundlesResponseDto
import com.pellavan.app.bundles.data.remote.model.request.AddBundlesRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BundlesApiService {

    /**
     * The basket id goes in the query, as v1/bundles/available?basketId=<id>.
     */
    @GET("v1/bundles/available")
    suspend fun getAvailableBundles(@Query("basketId") basketId: String): Response<AvailableBundlesResponseDto>

    /** The answer's body is not read. */
    @POST("v1/bundles/add")
    suspend fun addBundles(@Body body: AddBundlesRequest): Response<ResponseBody>
}
