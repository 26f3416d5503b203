package com.pellavan.app.resources.presentation.currency

/** The symbol of a currency code when the backend sends none ("$" for the app's currencies). */
fun String?.getDefaultSymbol(): String = when (this?.uppercase()) {
    "EUR" -> "€"
    "GBP" -> "£"
    else -> "$"
}
