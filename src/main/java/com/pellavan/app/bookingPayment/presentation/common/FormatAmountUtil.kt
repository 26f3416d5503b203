package com.pellavan.app.bookingPayment.presentation.common

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Amounts as the payment screens show them: thousands with commas and two decimals ("1,380.00"). */
object FormatAmountUtil {

    fun toFormatWithComma(amount: Double, currency: String): String =
        DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US)).format(amount)
}
