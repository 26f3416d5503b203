/*
 * Holds one travel document's display fields; only countryName and selected are var, so only those
 * can change after the instance is built.
 */
package com.pellavan.app.resources.presentation.adapter.travel_documents.autofill.model

import com.pellavan.app.enumerations.presentation.TravelDocumentsType

data class TravelDocumentView(
    val countryCode: String?,
    var countryName: String? = "",
    val passengerName: String?,
    val documentNumber: String?,
    val expirationDate: String?,
    val type: TravelDocumentsType?,
    var selected: Boolean = false,
    val knownTravelerNumber: String? = null,
    val redressNumber: String? = null,
)
