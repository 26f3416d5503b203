/*
 * Validates the visa expiry date for the passenger itself, as opposed to infantData, and writes it
 * into dataToPatch.visa once valid. Each call rebuilds the error: well-formed non-blank text
 * clears it, and anything else asks VisaExpirationDateFormatError for a date error whose message
 * uses holder.copies.
 */
package com.pellavan.app.checkIn.presentation.travelDocuments.adapter

import com.pellavan.app.checkIn.presentation.travelDocuments.model.PassengerView
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.toFormatDate
import com.pellavan.app.inputValidator.instance.visa.getMessage
import com.pellavan.app.inputValidator.instance.visa.VisaExpirationDateFormatError
import com.pellavan.app.resources.presentation.conditional_date_picker_view.ConditionalDatePickerView

internal class VisaExpireDateTextListener(
    private val view: ConditionalDatePickerView,
    private val holder: PassengerFormViewHolder,
    private val data: PassengerView
) : (String) -> Unit {
    override fun invoke(text: String) {
        val errorFormat = if (!text.isBlank() && holder.isFormatDate(text)) {
            null
        } else {
            VisaExpirationDateFormatError.getDateError(text)
        }
        view.textError = errorFormat?.getMessage(holder.copies)
        if (view.textError == null) {
            holder.binding.root.clearFocus()
            data.dataToPatch?.visa?.run {
                // The stored value is the text reformatted from holder.dateFormatShort to
                // yyyy-MM-dd, and any exception stores String.empty instead.
                expireDate = try {
                    text.toFormatDate(holder.dateFormatShort, "yyyy-MM-dd")
                } catch (e: Exception) {
                    String.empty
                }
            }
        }
    }
}
