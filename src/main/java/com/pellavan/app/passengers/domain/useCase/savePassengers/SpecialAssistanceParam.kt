package com.pellavan.app.passengers.domain.useCase.savePassengers

/** The special-assistance service (its SSR code) a passenger asked for. */
data class SpecialAssistanceParam(
    val active: Boolean,
    val requests: String,
)
