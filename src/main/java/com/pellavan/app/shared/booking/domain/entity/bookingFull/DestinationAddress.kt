package com.pellavan.app.shared.booking.domain.entity.bookingFull

data class DestinationAddress(
    val country: String?,
    val state: String?,
    val city: String?,
    val address: String?,
    val zip: String?,
    val airport: String?
)
