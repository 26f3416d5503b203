/*
 * Validates a visa number on each text change and stores the raw text in the visa patch regardless
 * of the result.
 */
package com.pellavan.app.checkIn.presentation.travelDocuments.adapter

import com.pellavan.app.checkIn.presentation.travelDocuments.model.PassengerView
import com.pellavan.app.inputValidator.instance.visa.VisaNumberFormatError
import com.pellavan.app.inputValidator.instance.visa.messageError
import com.pellavan.app.resources.presentation.conditional_field_view.ConditionalFieldView

internal class VisaNumberTextListener(
    private val view: ConditionalFieldView,
    private val holder: PassengerFormViewHolder,
    private val data: PassengerView
) : (String) -> Unit {
    override fun invoke(text: String) {
        view.textError = when {
            // Only an empty string counts as missing here, so whitespace-only text goes to
            // holder.isValidVisaNumber instead of showing errorRequired.
            text.isEmpty() -> holder.errorRequired
            holder.isValidVisaNumber(text) -> null
            else -> VisaNumberFormatError.getError(text)?.messageError(holder.copies)
        }
        data.dataToPatch?.visa?.documentNumber = text
    }
}
