/*
 * Date-picker callback for an infant's passport expiry date: text that is non-blank and passes the
 * holder's format check clears the error, drops focus and is stored in the infant's passport patch
 * as a yyyy-MM-dd string; other text gets its message from the passport expiry error lookup and
 * the copies.
 */
package com.pellavan.app.checkIn.presentation.travelDocuments.adapter

import com.pellavan.app.checkIn.presentation.travelDocuments.model.PassengerView
import com.pellavan.app.extension.getEmpty
import com.pellavan.app.extension.toFormatDate
import com.pellavan.app.inputValidator.instance.passportExpireDate.PassportExpireDateFormatError
import com.pellavan.app.inputValidator.instance.passportExpireDate.getMessage
import com.pellavan.app.resources.presentation.conditional_date_picker_view.ConditionalDatePickerView

internal class InfantPassportExpireDateListener(
    private val view: ConditionalDatePickerView,
    private val holder: PassengerFormViewHolder,
    private val passenger: PassengerView,
) : (String) -> Unit {
    override fun invoke(text: String) {
        // A blank or badly formatted date is reported through the date error lookup
        view.textError = (
            if (text.isNotBlank() && holder.isFormatDate(text)) {
                null
            } else PassportExpireDateFormatError.getDateError(text)
            )
            ?.getMessage(holder.copies)
        if (view.textError == null) {
            holder.binding.root.clearFocus()
            passenger.infantData?.dataToPatch?.passport?.expireDate =
                try {
                    text.toFormatDate(
                        holder.dateFormatShort,
                        "yyyy-MM-dd",
                    )
                } catch (exc: Exception) {
                    String.getEmpty()
                }
        }
    }
}
