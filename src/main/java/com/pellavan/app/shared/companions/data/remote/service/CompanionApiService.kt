/*
 * Declares the companion HTTP endpoints on one path: GET to list, POST to add, PUT to update and
 * DELETE to remove. The write calls return Response<Unit>, so only their status is used.
 */
package com.pellavan.app.shared.companions.data.remote.service

import com.pellavan.app.shared.companions.data.remote.model.GetCompanionsResponse
import com.pellavan.app.shared.companions.data.remote.service.request.addCompanion.AddCompanionRequest
import com.pellavan.app.shared.companions.data.remote.service.request.deleteCompanion.DeleteCompanionRequest
import com.pellavan.app.shared.companions.data.remote.service.request.updateCompanion.UpdateCompanionRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT

/** The account's companions; the account comes from the request's token. */
interface CompanionApiService {

    @GET(URL.COMPANIONS)
    suspend fun getCompanions(): Response<GetCompanionsResponse>

    @POST(URL.COMPANIONS)
    suspend fun addCompanion(@Body request: AddCompanionRequest): Response<Unit>

    @PUT(URL.COMPANIONS)
    suspend fun updateCompanions(@Body request: UpdateCompanionRequest): Response<Unit>

    @HTTP(method = "DELETE", path = URL.COMPANIONS, hasBody = true)
    suspend fun deleteCompanion(@Body request: DeleteCompanionRequest): Response<Unit>

    private object URL {
        // Must be const to appear in annotation arguments.
        const val COMPANIONS = "v1/account/companions"
    }
}
