/*
 * Declares the wallet boarding-pass POST endpoint and its JSON body: pnr, last name and the
 * journey/passenger key pairs to fetch. The call returns the raw Retrofit Response, leaving status
 * handling to the caller.
 */
package com.pellavan.app.google_wallet.data.data_source.remote.service

import com.pellavan.app.google_wallet.data.data_source.remote.model.FetchBoardingPassesForWalletResponse
import kotlinx.serialization.Serializable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface GoogleWalletApiService {

    @POST("v1/checkin/boardingpass/wallet")
    suspend fun fetchBoardingPassesForWallet(@Body request: FetchBoardingPassesForWalletRequest): Response<FetchBoardingPassesForWalletResponse>
}

@Serializable
internal data class FetchBoardingPassesForWalletRequest(
    val pnr: String,
    val lastName: String,
    val boardingPassesToRetrieve: List<Pass>,
) {
    @Serializable
    data class Pass(val journeyKey: String, val passengerKey: String)
}
