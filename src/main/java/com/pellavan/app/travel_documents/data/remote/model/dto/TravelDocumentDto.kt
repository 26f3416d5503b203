/*
 * Holds one travel document decoded by kotlinx.serialization and maps it to the domain
 * TravelDocument; only type is required, all other fields may be null.
 */
package com.pellavan.app.travel_documents.data.remote.model.dto

import com.pellavan.app.enumerations.presentation.TravelDocumentsType
import com.pellavan.app.travel_documents.domain.entity.TravelDocument
import kotlinx.serialization.Serializable

@Serializable
data class TravelDocumentDto(
	val documentNumber: String?,
	val issueCountry: String?,
	val birthCountry: String?,
	val expireDate: String?,
	val key: String?,
	val type: String
) {
	/**
	 * Every field except type is copied as is, nulls included; the type string is converted by
	 * TravelDocumentsType.toTravelDocumentsType.
	 */
	fun toTravelDocuments(): TravelDocument = TravelDocument(
		documentNumber = documentNumber,
		issueCountry = issueCountry,
		birthCountry = birthCountry,
		expireDate = expireDate,
		key = key,
		type = TravelDocumentsType.toTravelDocumentsType(this.type)
	)
}
