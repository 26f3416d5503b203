/*
 * Declares the Retrofit endpoint that posts a BalanceRequest to the VivaCash checkout balance path
 * and returns the raw Response, leaving the status check to the caller.
 */
package com.pellavan.app.shared.payment.data.data_source.remote.service

import com.pellavan.app.shared.payment.data.data_source.remote.model.BalanceResponse
import com.pellavan.app.shared.payment.data.data_source.remote.service.request.balance.BalanceRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface VivaCashApiService {
    @POST(URL.BALANCE)
    suspend fun getBalance(
        @Body request: BalanceRequest
    ): Response<BalanceResponse>

    private object URL {
        const val BALANCE: String = "vb/v1/vivacash/checkout/balance"
    }
}
