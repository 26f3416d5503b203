package com.pellavan.app.payment_methods.data.remote.service

import com.pellavan.app.payment_methods.data.remote.model.GetPaymentMethodsResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Stored cards of the signed-in account. The tree names no path for it; this one follows the
 * account endpoints (v1/account/...) and the response's "storedPayments" key.
 */
interface PaymentMethodsApiService {
    @GET("v1/account/storedpayments")
    suspend fun getPaymentMethods(): Response<GetPaymentMethodsResponse>

    /** Removes the stored card [key] from the account. */
    @DELETE("v1/account/storedpayments/{key}")
    suspend fun deletePaymentMethod(@Path("key") key: String): Response<Unit>
}
