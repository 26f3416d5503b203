/*
 * Immutable value pairing a baggage picker's current booking option with its optional previous
 * one.
 */
package com.pellavan.app.baggage.presentation.model

import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingOption

/**
 * Only previousSelection may be null; currentSelection is always required.
 */
data class PickerBaggageModel(
    val previousSelection: BookingOption?,
    val currentSelection: BookingOption,
    val isOptionSelected: Boolean,
    val isNoneOption: Boolean
)
