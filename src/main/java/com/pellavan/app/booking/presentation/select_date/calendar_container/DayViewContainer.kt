/*
 * Holds one calendar day cell's binding and sends taps anywhere on the cell to a caller-supplied
 * callback.
 */
package com.pellavan.app.booking.presentation.select_date.calendar_container

import com.kizitonwose.calendarview.ui.ViewContainer
import com.pellavan.app.booking.databinding.ItemCalendarDayBinding

class DayViewContainer(val calendarDayBinding: ItemCalendarDayBinding) :
    ViewContainer(calendarDayBinding.root) {

    init {
        calendarDayBinding.root.setOnClickListener {
            onTapDay()
        }
    }

    /**
     * Must be assigned before the first tap, because the click listener reads it and an unset
     * lateinit throws.
     */
    lateinit var onTapDay: () -> Unit
}
