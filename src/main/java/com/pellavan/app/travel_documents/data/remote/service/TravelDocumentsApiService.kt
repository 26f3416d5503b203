/*
 * Retrofit interface for the account's travel documents: all four calls share one relative path
 * and differ only by HTTP method. Each suspend function returns Response, so a non-2xx status
 * comes back as a value with its code instead of being thrown.
 */
package com.pellavan.app.travel_documents.data.remote.service

import com.pellavan.app.travel_documents.data.remote.model.AddTravelDocumentsResponse
import com.pellavan.app.travel_documents.data.remote.model.GetTravelDocumentsResponse
import com.pellavan.app.travel_documents.data.remote.model.UpdateTravelDocumentsResponse
import com.pellavan.app.travel_documents.data.remote.service.add_travel_documents.model.AddTravelDocumentsBody
import com.pellavan.app.travel_documents.data.remote.service.delete_travel_documents.model.DeleteTravelDocumentsRequest
import com.pellavan.app.travel_documents.data.remote.service.update_travel_documents.model.UpdateTravelDocumentsBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT

/** The account's travel documents; the account comes from the request's token. */
interface TravelDocumentsApiService {

    @GET(URL.TRAVEL_DOCUMENTS)
    suspend fun getTravelDocuments(): Response<GetTravelDocumentsResponse>

    @POST(URL.TRAVEL_DOCUMENTS)
    suspend fun addTravelDocuments(@Body data: AddTravelDocumentsBody): Response<AddTravelDocumentsResponse>

    @PUT(URL.TRAVEL_DOCUMENTS)
    suspend fun updateTravelDocuments(@Body data: UpdateTravelDocumentsBody): Response<UpdateTravelDocumentsResponse>

    @HTTP(method = "DELETE", path = URL.TRAVEL_DOCUMENTS, hasBody = true)
    suspend fun deleteTravelDocuments(@Body data: DeleteTravelDocumentsRequest): Response<Unit>

    private object URL {
        // There is no leading slash, so Retrofit resolves it under the path of the base URL.
        const val TRAVEL_DOCUMENTS = "v1/account/traveldocuments"
    }
}
