/*
 * A mutable travel document. Its null defaults let it be built empty and filled in later.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

data class TravelDocument(
    var documentNumber: String? = null,
    var issueCountry: String? = null,
    var birthCountry: String? = null,
    var expireDate: String? = null
)
