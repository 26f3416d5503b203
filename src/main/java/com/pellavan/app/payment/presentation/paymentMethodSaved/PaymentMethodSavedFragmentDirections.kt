/*
 * Builds the navigation directions for the three actions that leave the saved-payment-method
 * screen. Callers go through the companion factory functions, which return either an argument-free
 * direction or one of the private data classes that carry values. Each data class reports a fixed
 * action id and copies its properties into a new Bundle whenever arguments is read, under keys
 * equal to the property names.
 */
package com.pellavan.app.payment.presentation.paymentMethodSaved

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavan.app.payment.R

/**
 * The constructor is private, so directions are only obtained through the companion functions.
 */
class PaymentMethodSavedFragmentDirections private constructor() {
  private data class ActionPaymentMethodSavedFragmentToAddCardFragment(
    public val isNewCardVisible: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_paymentMethodSavedFragment_to_addCardFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // With the default, a Bundle holding false under "isNewCardVisible" is produced.
        result.putBoolean("isNewCardVisible", this.isNewCardVisible)
        return result
      }
  }

  private data class ActionPaymentMethodSavedFragmentToCancelRappiPaymentFragment(
    public val basketId: String? = null,
    public val rappiDeepLink: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_paymentMethodSavedFragment_to_cancelRappiPaymentFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Bundle.putString accepts null, so default null ids are stored as null entries rather
        // than omitted.
        result.putString("basketId", this.basketId)
        result.putString("rappiDeepLink", this.rappiDeepLink)
        return result
      }
  }

  public companion object {
    /**
     * No arguments travel with this action, so the action id alone is wrapped.
     */
    public fun actionPaymentMethodSavedFragmentToCashPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentMethodSavedFragment_to_cashPaymentFragment)

    public fun actionPaymentMethodSavedFragmentToAddCardFragment(isNewCardVisible: Boolean = false):
        NavDirections = ActionPaymentMethodSavedFragmentToAddCardFragment(isNewCardVisible)

    public
        fun actionPaymentMethodSavedFragmentToCancelRappiPaymentFragment(basketId: String? = null,
        rappiDeepLink: String? = null): NavDirections =
        ActionPaymentMethodSavedFragmentToCancelRappiPaymentFragment(basketId, rappiDeepLink)
  }
}
