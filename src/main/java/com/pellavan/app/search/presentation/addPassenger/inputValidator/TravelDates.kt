package com.pellavan.app.search.presentation.addPassenger.inputValidator

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The passenger form's dates: "dd/MM/yyyy", parsed strictly. */
internal fun String.toFormDateOrNull(): Date? =
    runCatching { SimpleDateFormat("dd/MM/yyyy", Locale.US).apply { isLenient = false }.parse(trim()) }.getOrNull()

/** Whole years from [birth] to [on] (today when null). */
internal fun ageOn(birth: Date, on: Date?): Int {
    val b = Calendar.getInstance().apply { time = birth }
    val d = Calendar.getInstance().apply { time = on ?: Date() }
    var age = d.get(Calendar.YEAR) - b.get(Calendar.YEAR)
    if (d.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) age--
    return age
}
