// Stand-in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView), which no registry here serves:
// one cell of a month's grid.
package com.kizitonwose.calendarview.model

import java.time.LocalDate

data class CalendarDay(val date: LocalDate, val owner: DayOwner) {
    val day: Int get() = date.dayOfMonth
}
