package com.pellavan.app.extension

import java.text.Normalizer
import java.util.Locale

/** The empty string, read as `String.empty`. */
val String.Companion.empty: String
    get() = ""

@JvmName("emptyOf") fun String.Companion.getEmpty(): String = empty

val String.Companion.space: String
    get() = " "

val String.Companion.plus: String
    get() = "+"

/** The symbol shown when the basket or search carries no currency. */
val String.Companion.currencySymbol: String
    get() = "$"

@JvmName("currencySymbolOf") fun String.Companion.getCurrencySymbol(): String = currencySymbol

fun String.capitalizeFirstChar(): String = replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

/** "juan PEREZ" -> "Juan Perez". */
fun String.toPascalCase(): String =
    lowercase().split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }

/** First letter, upper case, or "" for a blank string. */
fun String.uppercaseInitial(): String = trim().take(1).uppercase()

fun String.getFirstWord(): String = trim().split(" ").first()

/** First name and first last name, on two lines when [breakLine]. */
fun String.getFirstNameAndFirstLastName(lastName: String, breakLine: Boolean): String =
    if (breakLine) "$this\n$lastName" else "$this $lastName"

/** Drops accents: "Cancún" -> "Cancun". */
fun String.unAccent(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace("\\p{Mn}+".toRegex(), "")

/** Search match that ignores case and accents; [constraint] is already normalised. */
fun String.checkContains(constraint: String): Boolean = lowercase().unAccent().contains(constraint)

/** Keeps only letters and digits, dropping the mask characters. */
fun String.unmask(): String = filter { it.isLetterOrDigit() }

/** "MXN$" -> "$": keeps the symbol without the currency code letters. */
fun String.removeCurrencyCodeFromCurrencySymbol(): String = filterNot { it.isLetter() }.ifEmpty { this }

/** Flight number without padding zeros: "0123" -> "123". Null gives "". */
fun String?.toFlightNumberFormat(): String = this?.trim()?.trimStart('0').orEmpty()

fun Locale.isSpanish(): Boolean = language == "es"
