/*
 * Null-default, rounding, statistics, money-format and duration helpers. The three money
 * formatters share moneyFormat, which takes the language's symbols but always forces ',' for
 * grouping and '.' for decimals, so output looks the same in every locale.
 */
package com.pellavan.app.extension

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.sqrt

fun Boolean?.orFalse(): Boolean = this ?: false

fun Int?.orZero(): Int = this ?: 0
fun Long?.orZero(): Long = this ?: 0L
fun Double?.orZero(): Double = this ?: 0.0
fun Float?.orZero(): Float = this ?: 0f

/** The class's simple name, used as screen class name and failure key. */
@JvmName("simpleNameOf") fun Any.getSimpleName(): String = this::class.java.simpleName

val Any.simpleName: String
    get() = this::class.java.simpleName

/**
 * NaN and infinities are returned as is because BigDecimal.valueOf throws on them. HALF_UP works
 * on the decimal text, so 2.345 to 2 decimals gives 2.35.
 */
fun Double.roundTo(decimals: Int): Double =
    if (isNaN() || isInfinite()) this else BigDecimal.valueOf(this).setScale(decimals, RoundingMode.HALF_UP).toDouble()

/**
 * An empty list averages to 0.0 rather than the NaN of 0.0 / 0.
 */
fun List<Double>.average(): Double = if (isEmpty()) 0.0 else sum() / size

/** Population standard deviation. */
fun List<Double>.standardDeviation(): Double {
    if (isEmpty()) return 0.0
    val mean = average()
    // Divides by size, not size - 1: [1.0, 3.0] has mean 2.0 and gives sqrt(2 / 2) = 1.0.
    return sqrt(sumOf { (it - mean) * (it - mean) } / size)
}

private fun moneyFormat(pattern: String, language: String) =
    DecimalFormat(pattern, DecimalFormatSymbols(Locale.forLanguageTag(language)).apply {
        groupingSeparator = ','
        decimalSeparator = '.'
    })

/** 1234.0 -> "1,234"; 1234.5 -> "1,234.50": decimals only when there are cents. */
fun Number.toMoneyFormatWithCommaDecimalValidator(locale: String): String {
    val value = toDouble()
    // Whole values drop the decimals: 1234.0 % 1.0 is 0.0, while 1234.5 leaves 0.5 and so gets two
    // decimals.
    val pattern = if (value % 1.0 == 0.0) "#,##0" else "#,##0.00"
    return moneyFormat(pattern, locale).format(value)
}

/** "1234.0" -> "1,234". Text that is not a number is returned as is. */
fun String.toMoneyFormatWithComma(language: String): String =
    toDoubleOrNull()?.let { moneyFormat("#,##0", language).format(it) } ?: this

/** Always [customDecimals] decimals: 1234.5 with 2 -> "1,234.50". */
fun Double.toCustomDecimalsWithComma(customDecimals: Int, language: String): String =
    moneyFormat("#,##0" + (if (customDecimals > 0) "." + "0".repeat(customDecimals) else ""), language).format(this)

fun Long.toMinutes(): Long = TimeUnit.MILLISECONDS.toMinutes(this)

/** A duration in milliseconds as "1h 05m". */
fun getTimeFormatted(millis: Long): String {
    val hours = TimeUnit.MILLISECONDS.toHours(millis)
    // The remainder keeps only the minutes past the hour: 3,900,000 ms is 65 minutes, which prints
    // as 1h 05m.
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
    return String.format(Locale.US, "%dh %02dm", hours, minutes)
}

/** Seconds as "mm:ss". */
fun Long.secondsToPrettyString(): String = String.format(Locale.US, "%02d:%02d", this / 60, this % 60)
