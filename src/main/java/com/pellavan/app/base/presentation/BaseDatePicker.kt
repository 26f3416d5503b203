package com.pellavan.app.base.presentation

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Date

/**
 * The app's date picker: the platform date dialog opening on [date], limited to [minDate]..[maxDate].
 * One that the fragment manager restores (after a rotation or a process restart) has lost its
 * caller's listener, so it closes.
 */
class BaseDatePicker(
    private val date: Calendar,
    private val maxDate: Date?,
    private val minDate: Date?,
    private val listener: DatePickerDialog.OnDateSetListener?
) : DialogFragment() {

    constructor() : this(Calendar.getInstance(), null, null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        DatePickerDialog(
            requireContext(),
            listener,
            date.get(Calendar.YEAR),
            date.get(Calendar.MONTH),
            date.get(Calendar.DAY_OF_MONTH)
        ).apply {
            maxDate?.let { datePicker.maxDate = it.time }
            minDate?.let { datePicker.minDate = it.time }
        }
}
