/*
 * Declares the Retrofit suspend calls for boarding passes: a GET to an address the caller builds,
 * and a POST that shares passes using a serialized request body.
 */
package com.pellavan.app.boardingPass.data.dataSource.remote.service

import com.pellavan.app.boardingPass.data.dataSource.remote.model.GetBoardingPassRequestResponse
import com.pellavan.app.boardingPass.data.dataSource.remote.model.ShareBoardingPassResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

internal interface BoardingPassApiService {

    private object URL {
        const val BOARDING_PASS = "v1/checkin/boardingpass"
        const val SHARE_BOARDING_PASS_EMAIL = "vb/v1/share/boardingpass"
    }

    @GET
    suspend fun getBoardingPassRequest(
        @Url url: String,
    ): Response<GetBoardingPassRequestResponse>

    @POST(URL.SHARE_BOARDING_PASS_EMAIL)
    suspend fun shareBoardingPassRequest(
        @Body request: ShareBoardingPassRequest
    ): Response<ShareBoardingPassResponse>

}
