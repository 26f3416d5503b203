/*
 * Retrofit suspend calls that each return a Response wrapper. An HTTP error code reaches the
 * repository as a Response, and turning it into an exception is left to retrofitApiCall. The paths
 * are relative to the shared Retrofit instance's base URL.
 */
package com.pellavan.app.otp.data.remote.service

import com.pellavan.app.otp.data.remote.model.request.GenerateOtpRequest
import com.pellavan.app.otp.data.remote.model.request.SecurityLoginRequest
import com.pellavan.app.otp.data.remote.model.response.GenerateOtpResponse
import com.pellavan.app.otp.data.remote.model.response.SecretDetailsResponse
import com.pellavan.app.otp.data.remote.model.response.SecurityLoginResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/** Doters endpoints; the member details need the service account's token. */
internal interface OtpApiService {

    /**
     * The body is written by the Retrofit instance's converter; the response carries the token
     * that the repository stores.
     */
    @POST("v1/doters/security/login")
    suspend fun securityLogin(@Body request: SecurityLoginRequest): Response<SecurityLoginResponse>

    /**
     * The member id is placed into the path (Retrofit encodes it) and the token is sent in the
     * X-Security-Token header.
     */
    @GET("v1/doters/members/{memberId}/secret")
    suspend fun secretDetails(
        @Header("X-Security-Token") token: String,
        @Path("memberId") memberId: String,
    ): Response<SecretDetailsResponse>

    @POST("v1/doters/otp")
    suspend fun generateOtp(@Body request: GenerateOtpRequest): Response<GenerateOtpResponse>
}
