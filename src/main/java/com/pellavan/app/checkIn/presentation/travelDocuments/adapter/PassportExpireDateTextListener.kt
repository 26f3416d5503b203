/*
 * Validates the passport expiry date typed into a date picker field and copies it into the
 * passenger's passport patch once valid. Blank or unrecognised text is mapped to a
 * PassportExpireDateFormatError, and the message built from holder.copies becomes view.textError.
 */
package com.pellavan.app.checkIn.presentation.travelDocuments.adapter

import com.pellavan.app.checkIn.presentation.travelDocuments.model.PassengerView
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.toFormatDate
import com.pellavan.app.inputValidator.instance.passportExpireDate.PassportExpireDateFormatError
import com.pellavan.app.inputValidator.instance.passportExpireDate.getMessage
import com.pellavan.app.resources.presentation.conditional_date_picker_view.ConditionalDatePickerView

internal class PassportExpireDateTextListener(
    private val view: ConditionalDatePickerView,
    private val holder: PassengerFormViewHolder,
    private val data: PassengerView
) : (String) -> Unit {
    override fun invoke(text: String) {
        val errorFormat = if (!text.isBlank() && holder.isFormatDate(text)) {
            null
        } else {
            PassportExpireDateFormatError.getDateError(text)
        }
        view.textError = errorFormat?.getMessage(holder.copies)

        // Storing is gated on the error read back from the view, so a null result from
        // getDateError or getMessage also lets the text through. Focus is cleared before the date
        // is written.
        if (view.textError == null) {
            holder.binding.root.clearFocus()
            data.dataToPatch?.passport?.run {
                expireDate = try {
                    text.toFormatDate(holder.dateFormatShort, "yyyy-MM-dd")
                } catch (e: Exception) {
                    String.empty
                }
            }
        }
    }
}
