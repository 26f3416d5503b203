/*
 * Spinner callback that maps a chosen province name to one of the passenger's available states,
 * showing the required-field copy when no state matches and, once the error is cleared, writing
 * that state's code into the pending destination patch.
 */
package com.pellavan.app.checkIn.presentation.travelDocuments.adapter

import com.pellavan.app.checkIn.presentation.travelDocuments.model.PassengerView
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.resources.presentation.conditional_field_spinner_view.ConditionalFieldSpinnerView

internal class DestinationStateSpinnerListener(
    private val passenger: PassengerView,
    private val view: ConditionalFieldSpinnerView,
    private val holder: PassengerFormViewHolder,
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Exact, case-sensitive name match; a null list of available states also gives no match.
        val state = passenger.statesAvailable?.firstOrNull { it.provinceName == text }
        view.textError = if (state != null) {
            passenger.dataToPatch?.destination?.state = null
            null
        } else {
            holder.copies.setCopyByTag("BOOKER_ERROR_FIELD-REQUIRED")
        }
        if (view.textError == null) {
            // Runs after the matching branch cleared the stored state, replacing it with the
            // matched state's code.
            passenger.dataToPatch?.destination?.state = state?.code ?: ""
        }
    }
}
