package com.pellavan.app.search.presentation.addPassenger.inputValidator

import com.pellavan.app.inputValidator.toFormDate
import java.util.Calendar
import java.util.Date

/** The passenger form's dates, in the language's order (formDatePattern), parsed strictly. */
internal fun String.toFormDateOrNull(): Date? = toFormDate()

/** Whole years from [birth] to [on] (today when null). */
internal fun ageOn(birth: Date, on: Date?): Int {
    val b = Calendar.getInstance().apply { time = birth }
    val d = Calendar.getInstance().apply { time = on ?: Date() }
    var age = d.get(Calendar.YEAR) - b.get(Calendar.YEAR)
    if (d.get(Calendar.MONTH) < b.get(Calendar.MONTH) || (d.get(Calendar.MONTH) == b.get(Calendar.MONTH) && d.get(Calendar.DAY_OF_MONTH) < b.get(Calendar.DAY_OF_MONTH))) age--
    return age
}
