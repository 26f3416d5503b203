package com.pellavan.app.bookingPayment.presentation.main.utils.paymentMethods.rappi

import android.content.Intent
import android.net.Uri
import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentFragment

/** Opens Rappi's payment page; Rappi comes back through the app://open.vb.app/rappiPayment... deep links. */
fun BookingPaymentFragment.openRappiPayment(redirectUrl: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl)))
}
