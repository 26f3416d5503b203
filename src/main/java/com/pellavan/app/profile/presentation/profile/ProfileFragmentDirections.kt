/*
 * Builds the navigation requests that lead away from the profile screen, each pairing a
 * destination action id with a Bundle of arguments. Callers use only the companion factories. Most
 * of the factories wrap a bare action id in ActionOnlyNavDirections. Two actions carry data,
 * through private data classes that build their Bundle each time getArguments is called. The
 * payment-method action picks at runtime how to store its argument, and throws there if
 * PaymentMethod fits neither form.
 */
package com.pellavan.app.profile.presentation.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavan.app.payment_methods.domain.entity.PaymentMethod
import com.pellavan.app.profile.R
import java.io.Serializable

/**
 * The private constructor prevents instances, so the companion object is the only way to get
 * directions.
 */
class ProfileFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same flag and initials are equal.
   */
  private data class ActionProfileFragmentToChangeAvatarFragment(
    val isFromCompanion: Boolean = false,
    val initials: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_profileFragment_to_changeAvatarFragment

    /**
     * A new Bundle is built on every call, so editing a returned Bundle does not change this
     * object.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromCompanion", this.isFromCompanion)
        result.putString("initials", this.initials)
        return result
      }
  }

  private data class ActionProfileFragmentToPaymentMethodFragment(
    val paymentMethod: PaymentMethod
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_profileFragment_to_paymentMethodFragment

      /**
       * Hides the cast warning, because the class checks below decide at runtime which cast runs.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a PaymentMethod that is both Parcelable and Serializable
        // is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
          result.putParcelable("paymentMethod", this.paymentMethod as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
          result.putSerializable("paymentMethod", this.paymentMethod as Serializable)
        } else {
          // This fails only when getArguments runs, not when the directions object is created.
          throw UnsupportedOperationException("${PaymentMethod::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * ActionOnlyNavDirections carries only the action id and sends no arguments.
   */
  companion object {
    fun actionProfileFragmentToPersonalInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_personalInformationFragment)

    fun actionProfileFragmentToDocumentOptionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_documentOptionsFragment)

    fun actionProfileFragmentToDocumentNumberFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_documentNumberFragment)

    fun actionProfileFragmentToAddManuallyPassportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_addManuallyPassportFragment)

    fun actionProfileFragmentToCompanionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_companionsFragment)

    fun actionProfileFragmentToPaymentMethodFragment(paymentMethod: PaymentMethod): NavDirections =
        ActionProfileFragmentToPaymentMethodFragment(paymentMethod)

    fun actionProfileFragmentToNavigationVivaCash(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_navigation_viva_cash)

    fun actionProfileFragmentToChangePasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_changePasswordFragment)

    fun actionProfileFragmentToTermsAndConditionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_termsAndConditionsFragment)

    fun actionProfileFragmentToSubscriptionBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_subscriptionBottomSheet)

    fun actionProfileFragmentToCompanionsQuickMenuFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_companionsQuickMenuFragment)

    fun actionProfileFragmentToVisaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_visaFragment)

    /**
     * These defaults, false and an empty string, match the data class defaults, so omitting either
     * gives the same result.
     */
    fun actionProfileFragmentToChangeAvatarFragment(isFromCompanion: Boolean = false,
        initials: String = ""): NavDirections = ActionProfileFragmentToChangeAvatarFragment(isFromCompanion, initials)

    fun actionProfileFragmentToDotersProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_dotersProfileFragment)
  }
}
