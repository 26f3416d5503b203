// Stand-in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView), which no registry here serves:
// which month a cell of a month's grid belongs to.
package com.kizitonwose.calendarview.model

enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }
