/*
 * Opens a date picker from a Fragment, starting at the given date and limited by the optional min
 * and max dates. The picked day is turned back into a Date and handed to the caller as a string in
 * the given pattern.
 */
package com.pellavan.app.modals.presentation.datePicker

import android.app.DatePickerDialog
import androidx.fragment.app.Fragment
import com.pellavan.app.androidExtensions.safeShow
import com.pellavan.app.base.presentation.BaseDatePicker
import com.pellavan.app.extension.toStringFormat
import java.util.Calendar
import java.util.Date

fun Fragment.setBirthdateDialogAction(
    currentDate: Date,
    maxDate: Date?,
    minDate: Date?,
    birthdateFormat: String,
    onSetDate: (String) -> Unit
) {
    val currentDateTime = Calendar.getInstance().apply {
        this.time = currentDate
    }
    val listener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        val currentDateTime = Calendar.getInstance()
        // A fresh Calendar is used, so only year, month and day come from the dialog while the
        // time of day is the moment of picking. The dialog's zero-based month matches what
        // Calendar.set expects (March arrives as 2), so no offset is applied.
        currentDateTime.set(year, month, dayOfMonth)
        onSetDate(
            currentDateTime.time.toStringFormat(pattern = birthdateFormat)
        )
    }
    BaseDatePicker(
        date = currentDateTime,
        maxDate = maxDate,
        minDate = minDate,
        listener = listener,
    ).safeShow(this)
}
