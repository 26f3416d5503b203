/*
 * Builds the navigation directions for each action that leaves the payment fragment. Five actions
 * carry no arguments and use plain action-only directions. The add-card action carries two boolean
 * flags packed into a bundle. The private constructor means the class is used only through its
 * companion factory functions.
 */
package com.pellavan.app.payment.presentation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavan.app.payment.R

class PaymentFragmentDirections private constructor() {
  private data class ActionPaymentFragmentToAddCardFragment(
    val isNewCardVisible: Boolean = false,
    val isFromSavePayment: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_paymentFragment_to_addCardFragment

    /**
     * Both flags are always written, even at their false defaults. A call with no arguments
     * therefore yields a bundle holding isNewCardVisible=false and isFromSavePayment=false.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isNewCardVisible", this.isNewCardVisible)
      result.putBoolean("isFromSavePayment", this.isFromSavePayment)
      return result
    }
  }

  public companion object {
    public fun actionPaymentFragmentToDeferredPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentFragment_to_deferredPaymentFragment)

    public fun actionPaymentFragmentToPaymentCompletedActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentFragment_to_paymentCompletedActivity)

    public fun actionPaymentFragmentToCashPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentFragment_to_cashPaymentFragment)

    public fun actionPaymentFragmentToBillingInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentFragment_to_billingInformationFragment)

    public fun actionPaymentFragmentToAddCardFragment(isNewCardVisible: Boolean = false, isFromSavePayment: Boolean = false): NavDirections =
        ActionPaymentFragmentToAddCardFragment(isNewCardVisible, isFromSavePayment)

    public fun actionPaymentFragmentToPaymentMethodSavedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentFragment_to_paymentMethodSavedFragment)
  }
}
