/*
 * Fills the total reservation price block on the booking payment screen from
 * BookingPaymentViewModel values. It does this through an extension on the fragment binding that
 * callers invoke with the view model.
 */
package com.pellavan.app.bookingPayment.presentation.main.utils

import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.bookingPayment.databinding.FragmentBookingPaymentBinding
import com.pellavan.app.bookingPayment.presentation.common.FormatAmountUtil
import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentViewModel

internal object BookingPaymentPriceUtils {

    fun FragmentBookingPaymentBinding.setUpReservationPriceView(viewModel: BookingPaymentViewModel) {
        fragmentBookingPaymentTotalReservationPrice.apply {
            // The block reuses per-person price views, so gone() is applied to the diagonal and
            // icon, and only the currency, symbol and amount text are set.
            pricePerPersonTvDiagonal.gone()
            pricePerPersonIvIcon.gone()
            pricePerPersonTvCurrency.text = viewModel.currency
            pricePerPersonTvCurrencySymbol.text = viewModel.currencySymbol
            // The amount shown is the basket total, not a per-person price, and the currency is
            // passed in alongside it for formatting.
            pricePerPersonTvAmount.text = FormatAmountUtil.toFormatWithComma(
                amount = viewModel.basketTotalAmount, currency = viewModel.currency
            )
        }
    }
}
