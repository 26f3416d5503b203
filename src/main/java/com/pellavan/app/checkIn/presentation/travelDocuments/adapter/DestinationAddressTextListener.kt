/*
 * Text-change callback for the destination address field: it flags empty input as required and
 * records every typed value in the passenger's pending destination patch.
 */
package com.pellavan.app.checkIn.presentation.travelDocuments.adapter

import com.pellavan.app.checkIn.presentation.travelDocuments.model.PassengerView
import com.pellavan.app.resources.presentation.conditional_field_view.ConditionalFieldView

internal class DestinationAddressTextListener(
    private val view: ConditionalFieldView,
    private val holder: PassengerFormViewHolder,
    private val passenger: PassengerView,
) : (String) -> Unit {
    override fun invoke(text: String) {
        view.textError = if (text.isEmpty()) holder.errorRequired else null
        // Stored even when empty; nothing is stored if the passenger has no patch or the patch has
        // no destination.
        passenger.dataToPatch?.destination?.address = text
    }
}
