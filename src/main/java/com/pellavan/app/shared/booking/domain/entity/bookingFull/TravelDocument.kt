package com.pellavan.app.shared.booking.domain.entity.bookingFull

data class TravelDocument(
    val documentNumber: String?,
    val issueCountry: String?,
    val birthCountry: String?,
    val expireDate: String?
)
