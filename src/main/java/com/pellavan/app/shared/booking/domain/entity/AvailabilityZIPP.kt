package com.pellavan.app.shared.booking.domain.entity

/** A fare type and class of service that can be paid in zero-interest installments. */
data class AvailabilityZIPP(
    val fareType: String,
    val classOfService: String,
)
