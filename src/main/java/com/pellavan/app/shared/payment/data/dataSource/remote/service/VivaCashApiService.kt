/*
 * Declares one Retrofit suspend POST that sends a BalanceRequest as the body to a vb/v1 checkout
 * balance path and returns the Response wrapper, leaving status checks to callers.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.service

import com.pellavan.app.shared.payment.data.dataSource.remote.model.BalanceResponse
import com.pellavan.app.shared.payment.data.dataSource.remote.service.request.balance.BalanceRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface VivaCashApiService {

    @POST(URL.BALANCE)
    suspend fun getBalance(@Body request: BalanceRequest): Response<BalanceResponse>

    private object URL {
        const val BALANCE = "vb/v1/vivacash/checkout/balance"
    }

}
