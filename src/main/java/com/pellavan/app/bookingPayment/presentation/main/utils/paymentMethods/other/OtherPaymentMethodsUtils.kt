/*
 * Builds the optional "other payment methods" capsule from the methods that
 * BookingPaymentViewModel last loaded into paymentMethods.
 */
package com.pellavan.app.bookingPayment.presentation.main.utils.paymentMethods.other

import androidx.navigation.fragment.findNavController
import com.pellavan.app.R as AppR
import com.pellavan.app.bookingPayment.R
import com.pellavan.app.bookingPayment.presentation.common.PaymentMethodsType
import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentFragment
import com.pellavan.app.bookingPayment.presentation.main.adapter.paymentMethods.model.PaymentMethodsItemData
import com.pellavan.app.bookingPayment.presentation.otherPaymentMethods.OtherPaymentMethodsFragment

/** The "other payment methods" capsule when the basket's methods include one paid outside the app's capsules: a tap opens their list. */
fun BookingPaymentFragment.otherPaymentMethodsItem(): PaymentMethodsItemData? {
    // Returns null when no loaded method's type is in OTHER_PAYMENT_TYPES, so no capsule is built;
    // an empty paymentMethods list, as before any load, gives null too.
    if (bookingPaymentViewModel.paymentMethods.none { it.type in OtherPaymentMethodsFragment.OTHER_PAYMENT_TYPES }) return null
    // The action looks up the nav controller only when the capsule is tapped, not when the item is
    // built.
    return PaymentMethodsItemData(
        paymentMethodType = PaymentMethodsType.OTHER,
        title = getString(AppR.string.booking_payment_other_methods_payb),
        action = { findNavController().navigate(R.id.action_bookingPaymentFragment_to_otherPaymentMethodsFragment) },
    )
}
