/*
 * Deletes a document by passing the key params to the repository and returning its Either
 * unchanged; a blank key is not checked here.
 */
package com.pellavan.app.travel_documents.domain.use_case.delete_travel_documents

import com.pellavan.app.travel_documents.domain.TravelDocumentsRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class DeleteTravelDocumentsUseCase(
    private val repository: TravelDocumentsRepository
) : UseCase<DeleteTravelDocumentsFailure, DeleteTravelDocumentsParams, DeleteTravelDocumentsResponse>() {

    override suspend fun run(params: DeleteTravelDocumentsParams): Either<DeleteTravelDocumentsFailure, DeleteTravelDocumentsResponse> = repository.deleteTravelDocuments(params)
}
