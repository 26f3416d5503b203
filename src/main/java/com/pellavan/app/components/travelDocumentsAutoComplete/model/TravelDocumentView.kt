/*
 * Holds one travel document's details for display, plus an extension that sorts a list of them
 * into groups by document type.
 */
package com.pellavan.app.components.travelDocumentsAutoComplete.model

import com.pellavan.app.enumerations.presentation.TravelDocumentsType

data class TravelDocumentView(
    val countryCode: String?,
    var countryName: String? = "",
    val passengerName: String? = null,
    val passengerFirstName: String?,
    val passengerLastName: String?,
    val passengerBirthdate: String?,
    val documentNumber: String?,
    val expirationDate: String?,
    val type: TravelDocumentsType,
    var selected: Boolean = false,
    val knownTravelerNumber: String? = null,
    val redressNumber: String? = null,
) {
    companion object {
        /**
         * Returns a new list of passports, then visas, known traveler numbers and redress entries,
         * with each group keeping its input order; other types are dropped, so [VISA a, PASSPORT
         * b, VISA c] becomes [b, a, c].
         */
        fun List<TravelDocumentView>.orderDocuments(): List<TravelDocumentView> {
            val passports = this.filter { it.type == TravelDocumentsType.PASSPORT }
            val visas = this.filter { it.type == TravelDocumentsType.VISA }
            val knownTravelers = this.filter { it.type == TravelDocumentsType.KNOWN_TRAVELER_NUMBER }
            val redress = this.filter { it.type == TravelDocumentsType.REDRESS }
            return passports + visas + knownTravelers + redress
        }
    }
}
