/*
 * Text-change callback for an infant's passport number that picks one message, required first and
 * then format, and always records the raw text in the infant's passport patch.
 */
package com.pellavan.app.checkIn.presentation.travelDocuments.adapter

import com.pellavan.app.checkIn.presentation.travelDocuments.model.PassengerView
import com.pellavan.app.inputValidator.instance.passportNumber.PassportNumberFormatError
import com.pellavan.app.inputValidator.instance.passportNumber.messageError
import com.pellavan.app.resources.presentation.conditional_field_view.ConditionalFieldView

internal class InfantPassportNumberListener(
    private val view: ConditionalFieldView,
    private val holder: PassengerFormViewHolder,
    private val passenger: PassengerView,
) : (String) -> Unit {
    override fun invoke(text: String) {
        view.textError = when {
            // Checked first, so empty input shows the required error rather than a format error.
            text.isEmpty() -> holder.errorRequired
            // A null from getError leaves the field without an error even though
            // isValidPassportNumber rejected the text.
            holder.isValidPassportNumber(text).not() -> PassportNumberFormatError.getError(text)
                ?.messageError(holder.copies)
            else -> null
        }
        // Stored whatever the error, including empty or invalid text.
        passenger.infantData?.dataToPatch?.passport?.documentNumber = text
    }
}
