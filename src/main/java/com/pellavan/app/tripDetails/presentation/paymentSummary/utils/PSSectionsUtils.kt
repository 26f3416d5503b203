/*
 * Fills the three amount sections of the payment summary from booking data. These are the reserved
 * and paid totals, the headline pending-or-total figure, and the taxes and discount taken from
 * additional charges. Each amount is formatted with a locale derived from the booking's currency
 * code, or from the stored currency preference when the booking has none. The sections read the
 * same booking independently and write to separate views.
 */
package com.pellavan.app.tripDetails.presentation.paymentSummary.utils

import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.extension.orZero
import com.pellavan.app.extension.toMoneyFormatWithComma
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingData
import com.pellavan.app.tripDetails.presentation.paymentSummary.PaymentSummaryFragment

internal fun PaymentSummaryFragment.setUpSections(bookingData: BookingData?) {
    setUpPaymentSummaryDetailFirstSection(bookingData)
    setUpPaymentSummaryDetailSecondSection(bookingData)
    setUpPaymentSummaryDetailThirdSection(bookingData)
}

private fun PaymentSummaryFragment.setUpPaymentSummaryDetailFirstSection(bookingData: BookingData?) {
    binding.apply {
        // The whole first section is skipped when the booking or its total amount is null, leaving
        // both views unchanged.
        bookingData?.totalAmount?.let {
            // The amount is rounded up before formatting, e.g. 120.01 becomes 121.0, and its
            // string "121.0" goes to the formatter.
            val totalAmountWithoutDecimals = kotlin.math.ceil(it.amount).toString()
            val totalAmount =
                totalAmountWithoutDecimals.toMoneyFormatWithComma(
                    CountryLocale.toLanguageLocale(
                        bookingData.currency?.code
                            ?: paymentSummaryViewModel.sharedPreferencesManager.getCurrency()
                    )
                )
            val amountPaidWithoutDecimals =
                kotlin.math.ceil(bookingData.amountPaid.amount).toString()
            val amountPaid =
                amountPaidWithoutDecimals.toMoneyFormatWithComma(
                    CountryLocale.toLanguageLocale(
                        bookingData.currency?.code
                            ?: paymentSummaryViewModel.sharedPreferencesManager.getCurrency()
                    )
                )

            paymentSummaryFragmentTvTotalReservationValue.text =
                "${bookingData.currency?.symbol}${totalAmount}"
            paymentSummaryFragmentTvTotalDoneValue.text =
                "${bookingData.currency?.symbol}${amountPaid}"
        }
    }
}

private fun PaymentSummaryFragment.setUpPaymentSummaryDetailSecondSection(bookingData: BookingData?) {
    val pendingToPayText = copies.setCopyByTag("APP_PROFILE_LABEL_PENDING-TO-PAY")
    val totalTripText = copies.setCopyByTag("GLOBAL_LABEL_TOTAL-TRIP")

    // A null amount due counts as zero through orZero, so only a positive due selects the pending
    // label and amount. For example, a due of 0 with a total of 350.5 shows the total-trip label
    // with 350.5.
    val messageText: String =
        if (bookingData?.amountDue?.amount.orZero() > 0) pendingToPayText else totalTripText

    var messageTotal: Double?

    messageTotal = if (bookingData?.amountDue?.amount.orZero() > 0)
        bookingData?.amountDue?.amount
    else
        bookingData?.totalAmount?.amount

    binding.apply {
        paymentSummaryFragmentTvTotalText.text = messageText
        paymentSummaryFragmentTvTotalSymbol.text = bookingData?.currency?.symbol

        // If the chosen amount is null, the text is set to null and the view shows nothing.
        paymentSummaryFragmentTvTotalValue.text =
            messageTotal?.toMoneyFormatWithCommaDecimalValidator(
                CountryLocale.toLanguageLocale(
                    bookingData?.currency?.code
                        ?: paymentSummaryViewModel.sharedPreferencesManager.getCurrency()
                )
            )
        paymentSummaryFragmentTvTotalCurrency.text = bookingData?.currency?.code
    }
}

private fun PaymentSummaryFragment.setUpPaymentSummaryDetailThirdSection(bookingData: BookingData?) {
    // These unformatted "0" defaults remain when no charge with a matching code exists.
    var iva = "0"
    var discount = "0"

    bookingData?.additionalCharges?.let {
        it.forEach {
            // Codes are matched exactly and case-sensitively, other codes are ignored, and a
            // repeated code leaves the last match.
            when (it.code) {
                "IVA" -> {
                    iva = it.amount.amount.toString().toMoneyFormatWithComma(
                        CountryLocale.toLanguageLocale(
                            bookingData.currency?.code
                                ?: paymentSummaryViewModel.sharedPreferencesManager.getCurrency()
                        )
                    )
                }
                "Discount" -> {
                    discount = it.amount.amount.toString().toMoneyFormatWithComma(
                        CountryLocale.toLanguageLocale(
                            bookingData.currency?.code
                                ?: paymentSummaryViewModel.sharedPreferencesManager.getCurrency()
                        )
                    )
                }
            }
        }
    }

    binding.apply {
        val symbol = bookingData?.currency?.symbol
        // Without a currency symbol, the taxes and discount texts are not updated at all.
        symbol?.let {
            paymentSummaryFragmentTvTaxesValue.text = "${it}$iva"
            paymentSummaryFragmentTvDiscountValue.text = "${it}$discount"
        }
    }
}
