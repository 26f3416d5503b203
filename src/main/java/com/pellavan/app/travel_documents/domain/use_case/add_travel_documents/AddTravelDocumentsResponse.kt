package com.pellavan.app.travel_documents.domain.use_case.add_travel_documents

/** The change was accepted; the documents are read again to see it. */
object AddTravelDocumentsResponse
