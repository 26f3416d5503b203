/*
 * Provides date and time helpers over java.util Date and Calendar: pattern constants, parsing
 * strings into Dates with fallbacks, formatting, shifting by calendar units, day and age
 * comparisons, and building day ranges. Parsing and formatting use SimpleDateFormat with the
 * default locale, and Calendar arithmetic runs in the JVM default time zone. The current-date
 * helpers set that process-wide default to a given zone, format the present moment, set the
 * default to UTC and reparse the text. Each such call therefore leaves the default at UTC whatever
 * it was before, so later steps like atStart or beforeYears work in UTC on a Date whose UTC fields
 * show the other zone's wall-clock time.
 */
package com.pellavan.app.extension

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

const val COMMON_DATE_MONTH_NAME = "dd MMM yyyy"
const val COMMON_DATE_MONTH_NAME_HOURS = "dd MMM, yyyy, h:mm a"
const val COMMON_DATE_NAME_CALENDAR_SELECTOR = "EEE, dd MMM"
const val COMMON_DATE_NAME_CALENDAR_SELECTOR_WITHOUT_COMMA = "EEE dd MMM"
const val COMMON_DATE_NAME_DAY_HOURS = "dd MMM yyyy, h:mm a"
const val COMMON_DATE_NAME_DAY_AND_SHORT_DATE = "EEE dd MMM, yyyy"
const val COMMON_DATE_PATTERN_DATE = "dd/MM/yyyy"
const val COMMON_DATE_US_PATTERN_DATE = "MM/dd/yyyy"
const val COMMON_DATE_PATTERN_MONTH_AND_YEAR = "MM/yy"
const val COMMON_DATE_PATTERN_NUMBER_OF_MONTH = "M"
const val COMMON_DATE_PATTERN_MONTH = "MMMM"
const val COMMON_DATE_PATTERN_YEAR = "yyyy"
const val COMMON_DATE_NAME_DAY_SCHEDULE = "EEEE, dd MMMM"
const val COMMON_DATE_PATTERN_DATE_WITH_COMMA = "dd MMMM, yyyy"
const val COMMON_DATE_PATTERN_SHORT_DATE_WITH_COMMA = "dd MMM, yyyy"
const val COMMON_DATE_PATTERN_SHORT_DATE_WITH_COMMA_AFTER_DAY = "dd, MMM yyyy"
const val COMMON_DATE_PATTERN_SHORT_DATE_WITH_COMMA_TIME = "EEE, d MMM H:mm"
const val COMMON_DATE_PATTERN_USA_SHORT_DATE_WITH_COMMA = "MMM dd, yyyy"
const val COMMON_EXPIRATION_DATE = "EEE, dd MMM HH:mm"
/**
 * This pattern has no zone letter, so text is read and written in the default time zone; it is the
 * default for toDateFormat and Date.toStringFormat, which the current-date helpers chain together.
 */
const val COMMON_DATE_PATTERN_ISO8601_UTC = "yyyy-MM-dd'T'HH:mm:ss"
const val COMMON_DATE_PATTERN_ISO8601_UTC_WITHOUT_Z = "yyyy-MM-dd'T'HH:mm:ss"
const val COMMON_DATE_PATTERN_ISO8601_UTC_WITHOUT_Z_MILLISECONDS = "yyyy-MM-dd'T'HH:mm:ss.SSS"
const val COMMON_DATE_PATTERN_ISO8601_MILLISECONDS_UTC = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
const val COMMON_DATE_PATTERN_ISO8601_UTC_WITH_Z = "yyyy-MM-dd'T'HH:mm:ss'Z'"
const val COMMON_DATE_PATTERN_ISO8601_TIME = "yyyy-MM-dd'T'HH:mm"
const val COMMON_DATE_PATTERN_ISO8601_SHORT = "yyyy-MM-dd"
const val COMMON_DATE_WEB_QUERY = "yyyyMMdd"
const val COMMON_DATE_PATTERN_SCHEDULE = "h:mm aa"
const val COMMON_DATE_PATTERN_SCHEDULE_CAPS = "h:mm a"
const val COMMON_HOUR_PATTERN_SCHEDULE = "H:mm"
const val COMMON_HOUR_MINUTES_DATE = "HH:mm:ss"

/**
 * 24 * 60 * 60 * 1000 milliseconds; daysBetween divides by it as a double.
 */
const val TIME_IN_ONE_DAY = 86400000 //1 day

private const val ADULT_MIN_AGE = 18
private const val CHILD_MIN_AGE = 2

const val DEFAULT_TIME_ZONE = "UTC"
const val MEXICO_CITY_TIME_ZONE = "America/Mexico_City"

/**
 * Any parse failure or null result becomes the present moment rather than an exception, so callers
 * cannot tell bad input from now. DateFormat.parse(String) reads from the start and ignores
 * trailing text.
 */
fun String.toDateFormat(pattern: String = COMMON_DATE_PATTERN_ISO8601_UTC): Date =
    runCatching {
        SimpleDateFormat(pattern, Locale.getDefault()).parse(this) ?: Date()
    }.getOrElse { Date() }

/**
 * Blank input gives now, but a parse failure here throws instead of falling back. Without a zone
 * letter in the text, the wall-clock fields are read as Mexico City time unless another zone is
 * passed.
 */
fun String.toDateFormatWithTimeZone(pattern: String = COMMON_DATE_PATTERN_ISO8601_UTC, timeZone: TimeZone = TimeZone.getTimeZone(MEXICO_CITY_TIME_ZONE)) =
    if (this.isBlank()) {
        Date()
    } else {
        SimpleDateFormat(pattern, Locale.getDefault()).apply {
            this.timeZone = timeZone
        }.parse(this)
    }

/**
 * With a null zone, unparseable text becomes a Date created just before the comparison's Date(),
 * so the result is false.
 */
fun String.isFutureDateStr(pattern: String = COMMON_DATE_PATTERN_ISO8601_UTC, timeZone: String? = null): Boolean = this.toDateFormat(pattern).isFutureDate(timeZone)

/**
 * With a zone, the comparison is against that zone's wall-clock time reparsed in UTC by
 * currentLocalDate, not against the real present instant.
 */
fun Date.isFutureDate(timeZone: String? = null): Boolean = if (timeZone == null) this > Date() else this > currentLocalDate(timeZone)

/**
 * Reads an expiry like MM/yy, which parses to the first of the month, then adds that month's
 * length to reach the first day of the next month: "05/27" gives 1 May plus 31 days, i.e. 1 June.
 * A parse failure throws.
 */
fun String.toCardDateFormat(pattern: String) =
    if (this.isBlank()) {
        Date()
    } else {
        Calendar.getInstance().apply {
            time = run {
                SimpleDateFormat(pattern, Locale.getDefault()).parse(this@toCardDateFormat)
            }

            val lastDay = getActualMaximum(Calendar.DAY_OF_MONTH)
            this.add(Calendar.DATE, lastDay)
        }.time
    }

/**
 * Blank text is returned as is; unlike toFormattedDate, a parse failure throws here.
 */
fun String.toFormatDate(patternFrom: String, patternTo: String): String =
    if (this.isBlank()) {
        this
    } else {
        val inputFormatter = SimpleDateFormat(patternFrom, Locale.getDefault())
        val date = inputFormatter.parse(this)
        SimpleDateFormat(patternTo, Locale.getDefault()).format(date)
    }

/**
 * Any formatting or trimming error yields an empty string.
 */
fun Date.toTimeFormat(pattern: String): String =
    runCatching {
        SimpleDateFormat(pattern, Locale.getDefault()).format(this).amPmToUppercase()
    }.getOrElse { "" }

/**
 * Blank text is returned unchanged; unparseable text formats the present time, since toDateFormat
 * falls back to now.
 */
fun String.toTimeFormat(patternFrom: String = COMMON_DATE_PATTERN_ISO8601_UTC, patternTo: String = COMMON_DATE_PATTERN_SCHEDULE) =
    if (this.isBlank()) {
        this
    } else { this.toDateFormat(patternFrom).toTimeFormat(patternTo) }

fun Date.toStringFormatCapitalize(pattern: String, locale: Locale = Locale.getDefault()) =
    SimpleDateFormat(pattern, locale).format(this).replaceFirstChar { it.uppercase() }

fun Date.toStringFormat(pattern: String = COMMON_DATE_PATTERN_ISO8601_UTC) = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

fun LocalDate.toStringFormat(pattern: String) = DateTimeFormatter.ofPattern(pattern).format(this)

fun Date.toServerDateFormat(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/**
 * Calendar.add clamps the day when the target month is shorter: 29 Feb minus 18 years lands on 28
 * Feb.
 */
fun Date.legalAge() = toCalendar().apply { add(Calendar.YEAR, -ADULT_MIN_AGE) }.time

fun Date.minus150Years() = toCalendar().apply { add(Calendar.YEAR, -150) }.time

/**
 * With plusOneDay the result is the day after the 18-years-earlier date, e.g. 10 May becomes 11
 * May eighteen years back.
 */
fun Date.minus18Years(plusOneDay: Boolean = false) = toCalendar().apply {
    add(Calendar.YEAR, -ADULT_MIN_AGE)
    if (plusOneDay) {
        add(Calendar.DAY_OF_MONTH, 1)
    }
}.time

fun Date.minus2Years() = toCalendar().apply { add(Calendar.YEAR, -CHILD_MIN_AGE) }.time

/**
 * All the after/before helpers below add calendar units in the default time zone, so a day step
 * follows the calendar date, not a fixed 24 hours, and a month step clamps 31 Jan plus one month
 * to the end of February.
 */
fun Date.afterDays(days: Int) = Calendar.getInstance().apply {
    time = this@afterDays
    add(Calendar.DATE, days)
}.time

fun Date.afterMinutes(minutes: Int) = Calendar.getInstance().apply {
    time = this@afterMinutes
    add(Calendar.MINUTE, minutes)
}.time

fun Date.afterHours(hours: Int) = Calendar.getInstance().apply {
    time = this@afterHours
    add(Calendar.HOUR_OF_DAY, hours)
}.time

fun Date.beforeMinutes(minutes: Int) = Calendar.getInstance().apply {
    time = this@beforeMinutes
    add(Calendar.MINUTE, -minutes)
}.time

fun Date.beforeHours(hours: Int) = Calendar.getInstance().apply {
    time = this@beforeHours
    add(Calendar.HOUR_OF_DAY, -hours)
}.time

fun Date.beforeDays(days: Int) = Calendar.getInstance().apply {
    time = this@beforeDays
    add(Calendar.DATE, -days)
}.time

fun Date.afterWeeks(weeks: Int) = Calendar.getInstance().apply {
    time = this@afterWeeks
    add(Calendar.WEEK_OF_YEAR, weeks)
}.time

fun Date.beforeWeeks(weeks: Int) = Calendar.getInstance().apply {
    time = this@beforeWeeks
    add(Calendar.WEEK_OF_YEAR, -weeks)
}.time

@Suppress("unused")
fun Date.afterMonths(months: Int) = Calendar.getInstance().apply {
    time = this@afterMonths
    add(Calendar.MONTH, months)
}.time

fun Date.beforeMonths(months: Int) = Calendar.getInstance().apply {
    time = this@beforeMonths
    add(Calendar.MONTH, -months)
}.time

fun Date.afterYears(years: Int) = Calendar.getInstance().apply {
    time = this@afterYears
    add(Calendar.YEAR, years)
}.time

/**
 * Returns a year number, not a Date: the current year minus years.
 */
fun beforeYears(years: Int) = Calendar.getInstance().get(Calendar.YEAR) - years

fun Date.beforeYears(years: Int) = Calendar.getInstance().apply {
    time = this@beforeYears
    add(Calendar.YEAR, -years)
}.time

/**
 * Midnight of this Date's day in the default time zone.
 */
fun Date.atStart(): Date = Calendar.getInstance().apply {
    time = this@atStart
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.time

/**
 * Last millisecond, 23:59:59.999, of this Date's day in the default time zone.
 */
fun Date.atEnd(): Date = Calendar.getInstance().apply {
    time = this@atEnd
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
}.time

fun Date.cloneDate(): Date = Date(time)

/**
 * True only when both month and year match, each read in the default time zone.
 */
fun Date.isTheSameYarAndMonth(date: Date): Boolean {
    Calendar.getInstance().apply {
        time = this@isTheSameYarAndMonth
    }.run {
        val month = get(Calendar.MONTH)
        val year = get(Calendar.YEAR)
        Calendar.getInstance().apply {
            time = date
        }.run {
            return month == get(Calendar.MONTH) && year == get(Calendar.YEAR)
        }
    }
}

/**
 * Two instants share a day when their midnights in the default time zone are equal.
 */
fun Date.isTheSameDay(date: Date) = atStart().time == date.atStart().time

fun Date.isTheSameYear(date: Date): Boolean = Calendar.getInstance().apply {
    time = this@isTheSameYear
}.let { selectedData ->
    val selectedYear = selectedData.get(Calendar.YEAR)
    Calendar.getInstance().apply {
        time = date
    }.let { comparedData ->
        selectedYear == comparedData.get(Calendar.YEAR)
    }
}

/**
 * Rounding to the nearest whole day absorbs 23- or 25-hour days: midnights 25 hours apart give 25
 * / 24 = 1.04, rounded to 1. The result is always non-negative.
 */
fun Date.daysBetween(date: Date): Int = Math.abs(
    Math.rint((atStart().time - date.atStart().time).toDouble() / TIME_IN_ONE_DAY).toFloat().toInt()
)

/**
 * Positive when this Date is ahead of now; toHours truncates toward zero, so 90 minutes gives 1
 * and minus 90 minutes gives -1.
 */
fun Date.getHoursDifferenceFromCurrentDate(originalDeviceTimeZone: String?) =
    TimeUnit.MILLISECONDS.toHours(this.time - (originalDeviceTimeZone?.let { currentLocalDate(it) } ?: Date()).time)

/**
 * Inclusive at both ends; a range whose first bound is after its second holds no date.
 */
fun Date.isBetweenRange(first: Date, second: Date): Boolean {
    val comparison = first.compareTo(second)
    if (comparison > 0) return false
    else {
        return this >= first && this <= second
    }
}

/**
 * Strictly before midnight of today in the device zone minus 18 years, so a birth date at midnight
 * exactly 18 years back counts as not adult.
 */
fun Date.isAdult(originalDeviceTimeZone: String) = this < (currentLocalDate(originalDeviceTimeZone).atStart().beforeYears(ADULT_MIN_AGE))

/**
 * Strictly between the 18-year and 2-year boundaries measured from the device zone's midnight;
 * birth dates equal to either boundary fall outside.
 */
fun Date.isInChildRange(originalDeviceTimeZone: String) = currentLocalDate(originalDeviceTimeZone).atStart().let { deviceTime ->
    val localDeviceDateReduceToMinimalAgeDate = deviceTime.beforeYears(ADULT_MIN_AGE)

    this < deviceTime.beforeYears(CHILD_MIN_AGE) && this > localDeviceDateReduceToMinimalAgeDate
}

/**
 * Keeps the parsed day and month and replaces the year with the current one; blank text gives now
 * and a parse failure throws.
 */
fun String.toPlusYearFormat(pattern: String): Date =
    if (this.isBlank()) {
        Date()
    } else {
        val formatters = SimpleDateFormat(pattern, Locale.getDefault())
        Calendar.getInstance().apply {
            time = formatters.parse(this@toPlusYearFormat)
            set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR))
        }.time
    }

fun Date.toCalendar(): Calendar = Calendar.getInstance().apply {
    time = this@toCalendar
}

/**
 * Each calendar's fields are read in its own time zone, so two calendars in different zones can
 * match on fields for different instants.
 */
fun Calendar.isSameDay(to: Calendar): Boolean {
    val selectedDay = get(Calendar.DAY_OF_MONTH)
    val selectedMonth = get(Calendar.MONTH)
    val selectedYear = get(Calendar.YEAR)

    val newDay = to.get(Calendar.DAY_OF_MONTH)
    val newMonth = to.get(Calendar.MONTH)
    val newYear = to.get(Calendar.YEAR)

    return selectedDay == newDay && selectedMonth == newMonth && selectedYear == newYear
}

/**
 * Drops dots, splits on spaces and joins the first, second and last words with the first and last
 * capitalized: "mon. 12 jan." becomes "Mon 12 Jan". Fewer than two words makes elements[1] throw,
 * and the text is returned unchanged.
 */
fun String.dateFormatForCalendarDetail() = runCatching {
    val elements = replace(".", "").split(" ")
    val day = elements.first().replaceFirstChar { it.uppercase() }
    val month = elements.last().replaceFirstChar { it.uppercase() }
    val year = elements[1]
    "$day $year $month"
}.getOrElse { this }

fun Date.toString(format: String): String {
    val dateFormat = SimpleDateFormat(format, Locale.getDefault())
    return dateFormat.format(this)
}

/**
 * "1" and "-1" move the device zone's current date one day forward or back; "0" and any other text
 * leave it at today.
 */
fun copyForDate(
    amountDay: String,
    originalDeviceTimeZone: String
): String {
    val calendar = Calendar.getInstance().apply {
        time = currentLocalDate(originalDeviceTimeZone)
    }
    val simpleDateFormat = SimpleDateFormat(COMMON_DATE_NAME_CALENDAR_SELECTOR_WITHOUT_COMMA, Locale.getDefault())

    when (amountDay) {
        "0" -> {}
        "1" -> calendar.add(Calendar.DAY_OF_YEAR, 1)
        "-1" -> calendar.add(Calendar.DAY_OF_YEAR, -1)
    }
    return simpleDateFormat.format(calendar.time)
}

/**
 * The window runs from the start of the day before this Date to the end of the day after it, three
 * calendar days in all, and is checked against the device zone's wall-clock now.
 */
fun Date.inFlightStatusRange(originalDeviceTimeZone: String) = currentLocalDate(originalDeviceTimeZone).let { deviceTime ->
    val startDate = this.beforeDays(1).atStart()
    val endDate = this.afterDays(1).atEnd()
    (startDate..endDate).contains(deviceTime)
}

/**
 * The threshold comes from the parameter: scheduled 10:00, actual 10:30 and a minimum of 1,500,000
 * ms gives a 1,800,000 ms delay, so true. An actual time at or before the scheduled one is false.
 */
fun Date.isDelayedAndGreaterThan25Minutes(scheduledTime: Date, minTimeToShowEstimatedTime: Long) = ((scheduledTime < this).and(this.time - scheduledTime.time >= minTimeToShowEstimatedTime))

/**
 * Counts calendar days between the two dates using DAY_OF_YEAR, ignoring time of day. An end
 * earlier in the same year gives a negative count; an end in an earlier year gives 0.
 */
fun Calendar.daysTo(end: Calendar): Int {
    val startYear = this[Calendar.YEAR]
    val endYear = end[Calendar.YEAR]

    val startDayOfYear = this[Calendar.DAY_OF_YEAR]
    var endDayOfYear = end[Calendar.DAY_OF_YEAR]

    return when {
        startYear < endYear -> {
            // Calculate the number of days between the two dates in different years
            val endDecemberInStartYear = Calendar.getInstance().apply {
                // Moves today's calendar to the start year and then to 31 December, whose
                // DAY_OF_YEAR is that year's length, 365 or 366.
                val yearDifference = startYear - get(Calendar.YEAR)
                add(Calendar.YEAR, yearDifference)
                set(Calendar.MONTH, 11)
                set(Calendar.DAY_OF_MONTH, 31)
            }

            val yearsBetween = endYear - startYear

            // Add the length of every year from the start year up to the end year
            repeat(yearsBetween) {
                // Each pass adds one year's length and moves to the next year, so leap years
                // count. From day 364 of a 365-day year to 2 Jan of the next: 2 + 365 - 364 = 3.
                endDayOfYear += endDecemberInStartYear[Calendar.DAY_OF_YEAR]
                endDecemberInStartYear.add(Calendar.YEAR, 1)
            }

            endDayOfYear - startDayOfYear
        }
        startYear == endYear -> {
            // Calculate the number of days between the two dates in the same year
            endDayOfYear - startDayOfYear
        }
        else -> {
            // Start year is after end year
            0
        }
    }
}

/**
 * Lists one Date per day starting at this Date with its time kept, excluding the end's day: from
 * the 1st to the 4th gives the 1st, 2nd and 3rd. A zero or negative count gives an empty list.
 */
fun Date.getRange(to: Date): List<Date> {
    val calendar = this.toCalendar()
    val days = calendar.daysTo(to.toCalendar())
    return mutableListOf<Date>().apply { (1..days).forEach { _ -> add(calendar.time); calendar.add(Calendar.DAY_OF_YEAR, 1) } }
}

/**
 * Both times are cut to whole seconds before taking the absolute difference, so the variable holds
 * seconds: 3725 gives 01:02:05. Hours are not capped at 24.
 */
fun Date.hoursToNextDate(to: Date): String {
    // Calculate the difference in seconds between the nextDate and the current date
    val differenceInMillis = Math.abs(this.time / 1000 - to.time / 1000)

    // Convert the difference in seconds to hours, minutes, and seconds
    val hours = differenceInMillis / 3600
    val minutes = (differenceInMillis % 3600) / 60
    val seconds = differenceInMillis % 60

    // Return the difference in the format 00:00:00 (hours:minutes:seconds)
    return String.format("%02d:%02d:%02d", hours, minutes, seconds)
}

/**
 * Blank text is returned as is; any parse or format error gives an empty string.
 */
fun String.toFormattedDate(patternFrom: String, patternTo: String): String =
    if (this.isBlank()) {
        this
    } else {
        try {
            val date = SimpleDateFormat(patternFrom, Locale.getDefault()).parse(this)
            date.toStringFormat(patternTo)
        } catch (_: Exception) {
            ""
        }
    }

/**
 * Formats now under Mexico City time, resets the default zone to UTC and reparses, so the result's
 * UTC fields show Mexico City wall-clock time to the second.
 */
fun mexicoCityCurrentDate(): Date {
    TimeZone.setDefault(TimeZone.getTimeZone(MEXICO_CITY_TIME_ZONE))
    val currentDate = Calendar.getInstance().time.toStringFormat()
    TimeZone.setDefault(TimeZone.getTimeZone(DEFAULT_TIME_ZONE))
    return currentDate.toDateFormat()
}

/**
 * LocalDate.now() reads the default zone, so this is today's date in Mexico City; the default is
 * then left at UTC.
 */
fun mexicoCityCurrentDateAsLocalDate(): LocalDate = kotlin.run {
    TimeZone.setDefault(TimeZone.getTimeZone(MEXICO_CITY_TIME_ZONE))
    val currentDate = LocalDate.now()
    TimeZone.setDefault(TimeZone.getTimeZone(DEFAULT_TIME_ZONE))
    return currentDate
}

/**
 * Today is taken in the device zone as text, then both sides are cut to midnight in the default
 * zone, UTC after the reset, so this Date is judged by its UTC calendar day against the device
 * zone's date.
 */
fun Date.isTodayDate(originalDeviceTimeZone: String): Boolean {
    TimeZone.setDefault(TimeZone.getTimeZone(originalDeviceTimeZone))
    val currentDate = Calendar.getInstance().time.toStringFormat()
    TimeZone.setDefault(TimeZone.getTimeZone(DEFAULT_TIME_ZONE))

    val calendar1 = Calendar.getInstance().apply {
        time = try {
            currentDate.toDateFormat()
        } catch (ex: NumberFormatException) {
            Date()
        }
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    calendar1.time

    val calendar2 = Calendar.getInstance().apply {
        time = this@isTodayDate
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    calendar2.time

    return calendar1 == calendar2
}

/**
 * Wall-clock now in the given zone reparsed as UTC: at 15:00 in a UTC-6 zone (21:00 UTC) the
 * result reads 15:00 UTC, six hours before the real instant. Milliseconds are lost through the
 * pattern.
 */
fun currentLocalDate(originalDeviceTimeZone: String): Date {
    TimeZone.setDefault(TimeZone.getTimeZone(originalDeviceTimeZone))
    val currentDate = Date().toStringFormat()
    TimeZone.setDefault(TimeZone.getTimeZone(DEFAULT_TIME_ZONE))
    return currentDate.toDateFormat()
}

/**
 * Keeps the hour text plus three characters (":mm") and appends " AM" when any 'a' or 'A' appears
 * anywhere in the string, otherwise " PM": "10:05 AM" gives "10:05 AM", "3:05 p. m." gives "3:05
 * PM".
 */
fun String.amPmToUppercase(): String {
    val amPm = if (!(this.contains("a") || this.contains("A"))) {
        "PM"
    } else {
        "AM"
    }
    return this.take(this.split(":").first().length + 3) + " $amPm"
}

/**
 * A null Date becomes the present moment.
 */
fun Date?.orDate(): Date = this ?: Date()
