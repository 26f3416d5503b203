package com.pellavan.app.travel_documents.presentation.get_travel_documents

import com.pellavan.app.travel_documents.domain.use_case.get_travel_documents.GetTravelDocumentsFailure
import com.pellavan.app.travel_documents.domain.use_case.get_travel_documents.GetTravelDocumentsResponse
import dev.bralevik.libs.core.domain.Either

/** View-model delegate: the account's travel documents, kept after each read (empty until then). */
interface GetTravelDocuments {
    var getTravelDocumentsResponse: GetTravelDocumentsResponse

    suspend fun getTravelDocumentsAsEither(): Either<GetTravelDocumentsFailure, GetTravelDocumentsResponse>
}
