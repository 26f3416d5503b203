package com.pellavan.app.travel_documents.domain.use_case.get_travel_documents

import com.pellavan.app.travel_documents.domain.entity.TravelDocument

/** Null when the answer carried no list. */
data class GetTravelDocumentsResponse(
    val travelDocuments: List<TravelDocument>?
)
