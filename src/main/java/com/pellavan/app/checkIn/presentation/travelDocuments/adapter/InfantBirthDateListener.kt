/*
 * Date-picker callback for an infant's birth date: blank text shows the required error, and any
 * other text clears focus and is stored in the infant's pending patch, reformatted with the short
 * date format and the yyyy-MM-dd pattern.
 */
package com.pellavan.app.checkIn.presentation.travelDocuments.adapter

import com.pellavan.app.checkIn.presentation.travelDocuments.model.PassengerView
import com.pellavan.app.extension.getEmpty
import com.pellavan.app.extension.toFormatDate
import com.pellavan.app.resources.presentation.conditional_date_picker_view.ConditionalDatePickerView

internal class InfantBirthDateListener(
    private val view: ConditionalDatePickerView,
    private val holder: PassengerFormViewHolder,
    private val passenger: PassengerView,
) : (String) -> Unit {
    override fun invoke(text: String) {
        view.textError = if (text.isNotBlank() == true) null else holder.errorRequired
        if (view.textError == null) {
            holder.binding.root.clearFocus()
            // Writes to the infant's own patch; without infant data or a patch nothing is stored,
            // though the error and focus still update.
            passenger.infantData?.dataToPatch?.birthDate =
                try {
                    text.toFormatDate(holder.dateFormatShort, "yyyy-MM-dd")
                } catch (exc: Exception) {
                    String.getEmpty()
                }
        }
    }
}
