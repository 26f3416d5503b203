/*
 * Checks a typed infant visa expiry date and stores it in the infant's patch data once it passes.
 * Each call receives the current field text. holder.isFormatDate decides whether the format is
 * right, and a visa date error becomes view.textError. Only an error-free field clears focus and
 * writes the date, reformatted from holder.dateFormatShort to yyyy-MM-dd.
 */
package com.pellavan.app.checkIn.presentation.travelDocuments.adapter

import com.pellavan.app.checkIn.presentation.travelDocuments.model.PassengerView
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.toFormatDate
import com.pellavan.app.inputValidator.instance.visa.getMessage
import com.pellavan.app.inputValidator.instance.visa.VisaExpirationDateFormatError
import com.pellavan.app.resources.presentation.conditional_date_picker_view.ConditionalDatePickerView

internal class InfantVisaDateTextListener(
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
            // Nothing is stored when infantData, dataToPatch or visa is null, and a conversion
            // exception falls back to String.empty.
            data.infantData?.dataToPatch?.visa?.run {
                expireDate = try {
                    text.toFormatDate(holder.dateFormatShort, "yyyy-MM-dd")
                } catch (e: Exception) {
                    String.empty
                }
            }
        }
    }
}
