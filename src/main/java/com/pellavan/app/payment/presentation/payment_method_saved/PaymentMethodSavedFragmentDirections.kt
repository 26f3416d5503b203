/*
 * Builds the navigation actions that leave the saved-payment-method screen: cash payment with no
 * arguments, add card with one boolean flag, and cancel payment with two nullable strings. Callers
 * use the companion factories. The private data classes hold the arguments and pack them into a
 * Bundle, keyed by argument name, when the navigation library asks for them.
 */
package com.pellavan.app.payment.presentation.payment_method_saved

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavan.app.payment.R

/**
 * The private constructor stops instances from being made, so the companion factories are the only
 * entry point.
 */
class PaymentMethodSavedFragmentDirections private constructor() {
  private data class ActionPaymentMethodSavedFragmentToAddCardFragment(
    val isNewCardVisible: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_paymentMethodSavedFragment_to_addCardFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key string must match the argument name the destination reads.
      result.putBoolean("isNewCardVisible", this.isNewCardVisible)
      return result
    }
  }

  private data class ActionPaymentMethodSavedFragmentToCancelRappiPaymentFragment(
    val basketId: String? = null,
    val rappiDeepLink: String? = null
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_paymentMethodSavedFragment_to_cancelRappiPaymentFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // A null basketId or rappiDeepLink is still put into the Bundle under its key as a null
      // value.
      result.putString("basketId", this.basketId)
      result.putString("rappiDeepLink", this.rappiDeepLink)
      return result
    }
  }

  companion object {
    /**
     * ActionOnlyNavDirections supplies an empty argument Bundle because this action carries no
     * data.
     */
    fun actionPaymentMethodSavedFragmentToCashPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentMethodSavedFragment_to_cashPaymentFragment)

    fun actionPaymentMethodSavedFragmentToAddCardFragment(isNewCardVisible: Boolean = false):
        NavDirections = ActionPaymentMethodSavedFragmentToAddCardFragment(isNewCardVisible)

    fun actionPaymentMethodSavedFragmentToCancelRappiPaymentFragment(basketId: String? = null,
        rappiDeepLink: String? = null): NavDirections =
        ActionPaymentMethodSavedFragmentToCancelRappiPaymentFragment(basketId, rappiDeepLink)
  }
}
