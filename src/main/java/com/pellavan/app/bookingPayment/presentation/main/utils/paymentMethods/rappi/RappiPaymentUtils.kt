package com.pellavan.app.bookingPayment.presentation.main.utils.paymentMethods.rappi

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.pellavan.app.bookingPayment.R
import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentFragment
import com.pellavan.app.bookingPayment.presentation.modals.webPayment.WebPaymentModalFragment

/**
 * Rappi answers with its payment page: the web-payment modal asks before the app leaves for it (Rappi
 * comes back through the app://open.vb.app/rappiPayment... deep links); staying, the user can pay again.
 */
fun BookingPaymentFragment.openRappiPayment(redirectUrl: String) {
    statusButtonPay = true
    findNavController().navigate(R.id.action_bookingPaymentFragment_to_webPaymentModalFragment, bundleOf(WebPaymentModalFragment.REDIRECT_URL to redirectUrl))
}
