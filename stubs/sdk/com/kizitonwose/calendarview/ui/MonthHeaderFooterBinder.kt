// Stand-in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView), which no registry here serves:
// makes and fills the container of each month's header.
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarMonth

interface MonthHeaderFooterBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, month: CalendarMonth)
}
