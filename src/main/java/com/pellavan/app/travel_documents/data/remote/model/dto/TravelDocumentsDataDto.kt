/*
 * Decodes the JSON key travelDocuments, which may be null, into a list of TravelDocumentDto.
 */
package com.pellavan.app.travel_documents.data.remote.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TravelDocumentsDataDto(
	@SerialName("travelDocuments")
	val travelDocument: List<TravelDocumentDto>?
)
