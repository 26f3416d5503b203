/*
 * Opens the payment-method screen from the profile screen, passing the tapped payment method as
 * the navigation action's argument and navigating with the fragment's navigateToDestination
 * helper.
 */
package com.pellavan.app.profile.presentation.profile.utils

import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.payment_methods.domain.entity.PaymentMethod
import com.pellavan.app.profile.presentation.profile.ProfileFragment
import com.pellavan.app.profile.presentation.profile.ProfileFragmentDirections

internal fun ProfileFragment.onPaymentMethodRowClick(paymentMethod: PaymentMethod) {
    ProfileFragmentDirections.actionProfileFragmentToPaymentMethodFragment(paymentMethod).also {
        navigateToDestination(it)
    }
}
