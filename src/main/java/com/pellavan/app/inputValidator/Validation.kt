package com.pellavan.app.inputValidator

import com.pellavan.app.androidExtensions.date.getDateFormat
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import org.koin.core.context.GlobalContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Tags of the CMS texts the form errors show. */
object ErrorTags {
    const val FIELD_REQUIRED = "BOOKER_ERROR_FIELD-REQUIRED"
    const val INVALID_FORMAT = "BOOKER_ERROR_INVALID-FORMAT"
    /** The e-mail fields' texts: the tags the screens with an e-mail field load. */
    const val MIN_CHARACTERS_MAIL = "APP_ERROR_MIN-CHARACTERS-MAIL"
    const val FORMAT_MAIL = "APP_ERROR_FORMAT-MAIL"
    const val INVALID_DATE = "BOOKER_ERROR_INVALID-DATE"
    const val EXPIRED_DATE = "BOOKER_ERROR_EXPIRED-DATE"
    const val MIN_LENGTH = "BOOKER_ERROR_MIN-LENGTH"
    const val MAX_LENGTH = "BOOKER_ERROR_MAX-LENGTH"
}

/**
 * The forms' date order: the app language's (getDateFormat: "MM/dd/yyyy" in en-US, "dd/MM/yyyy"
 * otherwise), the order the forms write and the requests read.
 */
internal fun formDatePattern(): String =
    getDateFormat(GlobalContext.getOrNull()?.getOrNull<SharedPreferencesManager>()?.language.orEmpty())

/** A form date in the language's order, strictly parsed; null when it is not a real date. */
internal fun String.toFormDate(pattern: String = formDatePattern()): Date? =
    runCatching { SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(trim()) }.getOrNull()

internal fun today(): Date = Calendar.getInstance().apply {
    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
}.time

/** Whole years from [birth] to today. */
internal fun ageInYears(birth: Date): Int {
    val birthCalendar = Calendar.getInstance().apply { time = birth }
    val now = Calendar.getInstance()
    var age = now.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR)
    if (now.get(Calendar.MONTH) < birthCalendar.get(Calendar.MONTH) ||
        (now.get(Calendar.MONTH) == birthCalendar.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < birthCalendar.get(Calendar.DAY_OF_MONTH))) age--
    return age
}
