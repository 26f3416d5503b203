/*
 * Declares the four remote operations on the account's travel documents that the repository
 * forwards to once the device is online. Each suspends and returns an Either, with a per-operation
 * failure on the Left and the response on the Right.
 */
package com.pellavan.app.travel_documents.data

import com.pellavan.app.travel_documents.domain.use_case.add_travel_documents.AddTravelDocumentsFailure
import com.pellavan.app.travel_documents.domain.use_case.add_travel_documents.AddTravelDocumentsParams
import com.pellavan.app.travel_documents.domain.use_case.add_travel_documents.AddTravelDocumentsResponse
import com.pellavan.app.travel_documents.domain.use_case.delete_travel_documents.DeleteTravelDocumentsFailure
import com.pellavan.app.travel_documents.domain.use_case.delete_travel_documents.DeleteTravelDocumentsParams
import com.pellavan.app.travel_documents.domain.use_case.delete_travel_documents.DeleteTravelDocumentsResponse
import com.pellavan.app.travel_documents.domain.use_case.get_travel_documents.GetTravelDocumentsFailure
import com.pellavan.app.travel_documents.domain.use_case.get_travel_documents.GetTravelDocumentsResponse
import com.pellavan.app.travel_documents.domain.use_case.update_travel_documents.UpdateTravelDocumentsFailure
import com.pellavan.app.travel_documents.domain.use_case.update_travel_documents.UpdateTravelDocumentsParams
import com.pellavan.app.travel_documents.domain.use_case.update_travel_documents.UpdateTravelDocumentsResponse
import dev.bralevik.libs.core.domain.Either

/** The signed-in account's travel documents. */
interface TravelDocumentsDataSource {
    /**
     * The params carry no key; the key of the new document is learned only by reading the list
     * again.
     */
    suspend fun addTravelDocuments(params: AddTravelDocumentsParams): Either<AddTravelDocumentsFailure, AddTravelDocumentsResponse>
    suspend fun getTravelDocuments(): Either<GetTravelDocumentsFailure, GetTravelDocumentsResponse>
    /**
     * The document is chosen by params.key, and the params have no type field, so an update cannot
     * send a new type.
     */
    suspend fun updateTravelDocuments(params: UpdateTravelDocumentsParams): Either<UpdateTravelDocumentsFailure, UpdateTravelDocumentsResponse>
    /**
     * Only a key goes in, and the Right side carries no data.
     */
    suspend fun deleteTravelDocuments(params: DeleteTravelDocumentsParams): Either<DeleteTravelDocumentsFailure, DeleteTravelDocumentsResponse>
}
