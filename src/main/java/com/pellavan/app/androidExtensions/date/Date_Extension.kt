/*
 * Builds display strings for date ranges, elapsed intervals and durations from string-resource
 * templates, and picks date patterns by language tag. The range formatters show the start date as
 * a bare day when both dates share a year and month, so the month appears only once. Duration
 * helpers parse "H:mm" text into a Date, then read its epoch milliseconds as an elapsed time in
 * getTimeDate.
 */
package com.pellavan.app.androidExtensions.date

import android.content.Context
import android.text.format.DateUtils
import com.pellavan.app.extension.isTheSameDay
import com.pellavan.app.extension.isTheSameYarAndMonth
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.resources.R
import java.util.Date

const val COMMON_DATE_PATTERN_DAY = "dd"
const val COMMON_DATE_PATTERN_SHORT_DATE = "dd MMM"
const val COMMON_DATE_PATTERN_SHORT_DATE_WITH_YEAR = "dd MMM, yyyy"

/**
 * For 5 and 12 March, the start is "05" and the end is "12 Mar". When both dates are on the same
 * day, only the end text goes into the single-date template.
 */
fun rangeDateWithPassengerCountToStringFormat(
    context: Context,
    start: Date,
    end: Date,
    passengerCount: String
): String {
    val startDateText = start.toStringFormat(
        if (start.isTheSameYarAndMonth(end))
            COMMON_DATE_PATTERN_DAY
        else
            COMMON_DATE_PATTERN_SHORT_DATE
    )
    val endDateText = end.toStringFormat(COMMON_DATE_PATTERN_SHORT_DATE)

    return if (start.isTheSameDay(end))
        context.getString(R.string.same_date_range_with_passenger_count, endDateText, passengerCount)
    else
        context.getString(R.string.date_range_with_passenger_count, startDateText, endDateText, passengerCount)

}

/**
 * A null end means a one-way trip. In that case the start is always formatted as "dd MMM".
 */
fun rangeDateWithoutPassengerCountToStringFormat(
    context: Context,
    start: Date,
    end: Date?
): String {
    val startDateText = start.toStringFormat(
        if (end != null && start.isTheSameYarAndMonth(end))
            COMMON_DATE_PATTERN_DAY
        else
            COMMON_DATE_PATTERN_SHORT_DATE
    )
    var endDateText = if (end != null) end.toStringFormat(COMMON_DATE_PATTERN_SHORT_DATE) else ""

    var dateToReturn = startDateText

    // Capitalize the first letter of the month name
    if (startDateText.length > 3) {
         // Index 3 is the first character after "dd ", which is the month's first letter: "05 mar"
         // becomes "05 Mar". A day-only start such as "05" has length 2 and is left unchanged.
         dateToReturn = startDateText.replaceRange(3, 4, startDateText[3].uppercaseChar().toString())
    }
    if (endDateText.length > 3) {
        endDateText = endDateText.replaceRange(3, 4, endDateText[3].uppercaseChar().toString())
    }

    // When end is null, endDateText is the empty string and is not passed to the template.
    return if(end == null)
        context.getString(R.string.date_with_passenger_count_slash_one_way, dateToReturn)
    else
        context.getString(R.string.same_date_range_with_passenger_count_slash, dateToReturn, endDateText)

}

/**
 * Only the end text carries the year. For example, a 5–12 March range gives "05" and "12 Mar,
 * 2024".
 */
fun simpleRangeDateStringFormat(context: Context, start: Date, end: Date): String {
    val startDateText = start.toStringFormat(
        if (start.isTheSameYarAndMonth(end))
            COMMON_DATE_PATTERN_DAY
        else
            COMMON_DATE_PATTERN_SHORT_DATE
    )
    val endDateText = end.toStringFormat(COMMON_DATE_PATTERN_SHORT_DATE_WITH_YEAR)

    return if (start.isTheSameDay(end))
        context.getString(R.string.simple_date, endDateText)
    else
        context.getString(R.string.simple_date_range, startDateText, endDateText)

}

fun getTimeIntervalDates(context: Context, dateFrom: Date, dateTo: Date, hoursOptional: Boolean = false): String {
    // Hours are not wrapped at 24, so 5,400,000 ms gives 1 hour 30 minutes. If dateTo is before
    // dateFrom, both parts come out negative, because Long division truncates toward zero.
    val timeIntervalInMilliseconds: Long = (dateTo.time - dateFrom.time)
    val hours = (timeIntervalInMilliseconds / (1000 * 60 * 60))
    val minutes = ((timeIntervalInMilliseconds % (1000 * 60 * 60)) / (1000 * 60))
    val seconds = (((timeIntervalInMilliseconds % (1000 * 60 * 60)) % (1000 * 60)) / 1000)
    // With hoursOptional set, a gap under one hour uses the minutes-only template.
    return if (hoursOptional && hours == 0L) context.getString(R.string.connection_time_minutes, minutes)
    else context.getString(R.string.connection_time, hours, minutes)
}

fun getDateFormat(language: String): String {
    // Matching is exact on the full tag, so "en-GB" or plain "es" fall through to the day-first
    // pattern.
    return when (language) {
        "es-MX", "es-US", "es-CO" -> "dd/MM/yyyy"
        "en-US" -> "MM/dd/yyyy"
        else -> "dd/MM/yyyy"
    }
}

fun getShortDateFormat(language: String): String {
    return when (language) {
        "es-MX", "es-US", "es-CO" -> "dd MMM, yyyy"
        "en-US" -> "MMM dd, yyyy"
        else -> "dd MMM, yyyy"
    }
}


private const val MILLISECONDS_PER_DAY = 86_400_000L // 24 * 60 * 60 * 1000
fun Date.toDayRelative(): String{
    // A minimum resolution of one day makes the result count whole days rather than hours or
    // minutes.
    return DateUtils.getRelativeTimeSpanString(this.time,
        System.currentTimeMillis(),
        MILLISECONDS_PER_DAY).toString()
}

/**
 * "1.2:30" splits into "1" and "2:30", giving "1d " plus the formatted time. With limit 2, any
 * further dots stay in the time part. Null input and parse failures both return null.
 */
fun getVivaDurationAsString(stringDuration: String?, context: Context): String? {
    try {
        // A duration may carry a day part before the dot, e.g. "1.2:30"
        val arrayDate = stringDuration?.split(".", limit = 2)
        return if (arrayDate?.size == 2) {
            val time = (arrayDate.lastOrNull() ?: "").toFormatDuration(context)
            val daySnippet = arrayDate.firstOrNull()
            "${daySnippet}d $time"
        } else stringDuration?.toFormatDuration(context)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

infix fun String.toFormatDuration(context: Context): String {
    val date = this.toDateFormat("H:mm")
    return getTimeDate(context, date)
}

/**
 * The Date's epoch milliseconds are treated as a length of time, so 9,000,000 ms gives 2 hours 30
 * minutes. Hours are not wrapped at 24.
 */
fun getTimeDate(context: Context, date: Date): String {
    val second: Long = 1000
    val minute = second * 60
    val hour = minute * 60
    val difference = date.time
    val hours = difference / hour
    val minutes = ((difference % hour) / minute)
    return context.getString(R.string.duration_time, hours, minutes)
}
