package com.pellavan.app.share.data.data_source.remote.service

import com.pellavan.app.share.data.data_source.remote.model.ShareTripResponse
import com.pellavan.app.share.data.data_source.remote.service.request.ShareTripRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The trip share service: a basket's trip sent by e-mail and/or made into a document. */
interface ShareApiService {
    @POST(SHARE_TRIP)
    suspend fun shareTrip(@Body request: ShareTripRequest): Response<ShareTripResponse>

    companion object {
        const val SHARE_TRIP = "vb/v1/share/trip"
    }
}
