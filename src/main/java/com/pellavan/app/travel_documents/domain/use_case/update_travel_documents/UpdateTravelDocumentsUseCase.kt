/*
 * Updates a document by passing the params to the repository and returning its Either unchanged,
 * with no checks of its own.
 */
package com.pellavan.app.travel_documents.domain.use_case.update_travel_documents

import com.pellavan.app.travel_documents.domain.TravelDocumentsRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class UpdateTravelDocumentsUseCase(
    private val repository: TravelDocumentsRepository
) : UseCase<UpdateTravelDocumentsFailure, UpdateTravelDocumentsParams, UpdateTravelDocumentsResponse>() {

    override suspend fun run(params: UpdateTravelDocumentsParams): Either<UpdateTravelDocumentsFailure, UpdateTravelDocumentsResponse> = repository.updateTravelDocuments(params)
}
