/*
 * Nullable travel-document fields decoded by kotlinx.serialization and converted into the domain
 * TravelDocument, with every value passed through unchanged.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.shared.booking.domain.entity.bookingFull.TravelDocument
import kotlinx.serialization.Serializable

@Serializable
data class TravelDocumentDto(
    val documentNumber: String?,

    val issueCountry: String?,
    val birthCountry: String?,
    val expireDate: String?
) {

    /**
     * Arguments are positional, so their order must match TravelDocument's constructor; null
     * fields stay null.
     */
    fun toTravelDocument() = TravelDocument(
        documentNumber,
        issueCountry,
        birthCountry,
        expireDate
    )
}
