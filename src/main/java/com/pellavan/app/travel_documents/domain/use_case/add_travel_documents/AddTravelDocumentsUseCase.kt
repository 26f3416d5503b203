/*
 * Adds a document by passing its params straight to the repository and returning that Either
 * unchanged, with no checks of its own.
 */
package com.pellavan.app.travel_documents.domain.use_case.add_travel_documents

import com.pellavan.app.travel_documents.domain.TravelDocumentsRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class AddTravelDocumentsUseCase(
    private val repository: TravelDocumentsRepository
) : UseCase<AddTravelDocumentsFailure, AddTravelDocumentsParams, AddTravelDocumentsResponse>() {

    override suspend fun run(params: AddTravelDocumentsParams): Either<AddTravelDocumentsFailure, AddTravelDocumentsResponse> = repository.addTravelDocuments(params)
}
