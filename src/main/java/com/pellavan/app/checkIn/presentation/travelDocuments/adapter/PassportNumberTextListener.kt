/*
 * Validates a passport number on each text change and always copies the raw text into the passport
 * patch, whether or not it passed.
 */
package com.pellavan.app.checkIn.presentation.travelDocuments.adapter

import com.pellavan.app.checkIn.presentation.travelDocuments.model.PassengerView
import com.pellavan.app.inputValidator.instance.passportNumber.PassportNumberFormatError
import com.pellavan.app.inputValidator.instance.passportNumber.messageError
import com.pellavan.app.resources.presentation.conditional_field_view.ConditionalFieldView

internal class PassportNumberTextListener(
    private val view: ConditionalFieldView,
    private val holder: PassengerFormViewHolder,
    private val data: PassengerView
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Blank text, including whitespace only, shows holder.errorRequired. Otherwise
        // holder.isValidPassportNumber picks between no error and a format error's message.
        view.textError = when {
            text.isBlank() -> holder.errorRequired
            holder.isValidPassportNumber(text) -> null
            else -> PassportNumberFormatError.getError(text)?.messageError(holder.copies)
        }
        data.dataToPatch?.passport?.documentNumber = text
    }
}
