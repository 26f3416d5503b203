package com.pellavan.app.booking.presentation.common.extension

import android.view.View
import com.pellavan.app.androidExtensions.setTextColorRes
import com.pellavan.app.booking.databinding.ItemCalendarDayBinding
import com.pellavan.app.extension.isSameDay
import com.pellavan.app.fares.domain.entity.Fare
import com.pellavan.app.resources.R
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Locale

/** Weeks in the booker's calendars start on Monday. */
fun getFirstDayOfWeek(): DayOfWeek = DayOfWeek.MONDAY

/** The seven week-day initials from the first day of the week, in the device language. */
fun daysOfWeekInString(): List<String> = (0L until 7L).map {
    getFirstDayOfWeek().plus(it).getDisplayName(TextStyle.NARROW, Locale.getDefault())
}

/** The day as the forms hand it on: midday, so it stays the same day while the app switches its default zone (Mexico City, UTC) on other threads. */
fun LocalDate.toDate(): java.util.Date = java.util.Date.from(atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant())

fun LocalDate.toCalendar(): Calendar = Calendar.getInstance().apply {
    time = java.util.Date.from(atStartOfDay(ZoneId.systemDefault()).toInstant())
}

/** A cell with no day: no number, background, dot or fare bar. */
fun ItemCalendarDayBinding.showDayBlank() {
    itemCalendarDayTextView.text = null
    itemCalendarDayBackground.background = null
    itemCalendarDayIndicator.visibility = View.INVISIBLE
    itemCalendarDayPoint.visibility = View.INVISIBLE
    root.isEnabled = false
}

/** A day that can be chosen. */
fun ItemCalendarDayBinding.showDayDefault() {
    root.isEnabled = true
    itemCalendarDayTextView.setTextColorRes(R.color.english_holly)
    itemCalendarDayBackground.setBackgroundResource(R.drawable.calendar_selector_neutral)
}

/** A day shown but not for choosing (no flights, or before the start date). */
fun ItemCalendarDayBinding.showDayDisabled() {
    root.isEnabled = false
    itemCalendarDayTextView.setTextColorRes(R.color.dark_gray)
    itemCalendarDayBackground.background = null
    itemCalendarDayIndicator.visibility = View.INVISIBLE
}

/**
 * The day's low-fare bar: green under the lower bound, red over the upper one, neutral between;
 * hidden when the day has no fare.
 */
fun ItemCalendarDayBinding.setUpLowFaresViewIndicator(
    fares: List<Fare>,
    calendar: Calendar,
    averageMinusSigma: Double,
    averagePlusSigma: Double
) {
    val fare = fares.find { it.date.toCalendarDay().isSameDay(calendar) }
    if (fare == null) {
        itemCalendarDayIndicator.visibility = View.INVISIBLE
        return
    }
    itemCalendarDayIndicator.visibility = View.VISIBLE
    itemCalendarDayIndicator.setBackgroundResource(
        when {
            fare.amount < averageMinusSigma -> R.color.dark_green
            fare.amount > averagePlusSigma -> R.color.red_error
            else -> R.color.oxley
        }
    )
}

private fun java.util.Date.toCalendarDay(): Calendar = Calendar.getInstance().apply { time = this@toCalendarDay }
