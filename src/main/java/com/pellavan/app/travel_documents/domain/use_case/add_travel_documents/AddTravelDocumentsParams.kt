package com.pellavan.app.travel_documents.domain.use_case.add_travel_documents

/** [type] is a TravelDocumentsType name; dates are yyyy-MM-dd. */
data class AddTravelDocumentsParams(
    val type: String,
    val documentNumber: String,
    val issueCountry: String?,
    val birthCountry: String?,
    val expireDate: String?,
)
