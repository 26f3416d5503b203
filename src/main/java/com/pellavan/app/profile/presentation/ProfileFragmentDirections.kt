/*
 * Builds the navigation directions for each action that leaves the profile screen. Actions without
 * arguments return a plain ActionOnlyNavDirections carrying just the action id. Actions with
 * arguments return a private data class that keeps the values and packs them into a Bundle, keyed
 * by parameter name, whenever `arguments` is read. Callers only reach these objects through the
 * companion factories, and data-class equality means two directions with the same values compare
 * equal.
 */
package com.pellavan.app.profile.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavan.app.payment_methods.domain.entity.PaymentMethod
import com.pellavan.app.profile.R
import com.pellavan.app.shared.companions.domain.entity.CompanionInfo
import com.pellavan.app.travel_documents.domain.entity.TravelDocument
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only way to use this class.
 */
class ProfileFragmentDirections private constructor() {
  /**
   * Both values are always written, so the destination gets false and "" when the caller passes
   * nothing.
   */
  private data class ActionProfileFragmentToChangeAvatarFragment(
    public val isFromCompanion: Boolean = false,
    public val initials: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileFragment_to_changeAvatarFragment

    /**
     * The getter builds a new Bundle on every read; the key strings must match the argument names
     * the destination screen expects.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromCompanion", this.isFromCompanion)
        result.putString("initials", this.initials)
        return result
      }
  }

  private data class ActionProfileFragmentToDocumentOptionsFragment(
    public val travelDocument: Array<TravelDocument>? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileFragment_to_documentOptionsFragment

    /**
     * The unchecked cast is needed because Kotlin arrays are invariant, so Array<TravelDocument>
     * is not statically an Array<Parcelable>.
     */
    @Suppress("UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null array is stored as a null entry under "travelDocument" rather than leaving the
        // key out.
        result.putParcelableArray("travelDocument", this.travelDocument as
            Array<Parcelable>?)
        return result
      }
  }

  private data class ActionProfileFragmentToDocumentNumberFragment(
    public val isKtn: Boolean = false,
    public val travelDocument: TravelDocument? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileFragment_to_documentNumberFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isKtn", this.isKtn)
        // Both checks test the declared class, not the value, so the same branch runs on every
        // call, and a null document is cast and stored as null. If TravelDocument were neither
        // Parcelable nor Serializable, no branch would match and only "isKtn" would be in the
        // bundle.
        when {
          // Parcelable is tested first, so a type implementing both interfaces is stored with
          // putParcelable.
          Parcelable::class.java.isAssignableFrom(TravelDocument::class.java) -> {
            result.putParcelable("travelDocument", this.travelDocument as Parcelable?)
          }
          Serializable::class.java.isAssignableFrom(TravelDocument::class.java) -> {
            result.putSerializable("travelDocument", this.travelDocument as Serializable?)
          }
        }
        return result
      }
  }

  private data class ActionProfileFragmentToAddManuallyPassportFragment(
    public val travelDocument: TravelDocument? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileFragment_to_addManuallyPassportFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same type-based dispatch as the document-number action, but with no flag, so
        // the bundle can end up empty when neither branch matches.
        when {
          Parcelable::class.java.isAssignableFrom(TravelDocument::class.java) -> {
            result.putParcelable("travelDocument", this.travelDocument as Parcelable?)
          }
          Serializable::class.java.isAssignableFrom(TravelDocument::class.java) -> {
            result.putSerializable("travelDocument", this.travelDocument as Serializable?)
          }
        }
        return result
      }
  }

  private data class ActionProfileFragmentToCompanionsFragment(
    public val companionInfo: CompanionInfo? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileFragment_to_companionsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The same dispatch applies to CompanionInfo; a null companion is stored as a null entry
        // under "companionInfo".
        when {
          Parcelable::class.java.isAssignableFrom(CompanionInfo::class.java) -> {
            result.putParcelable("companionInfo", this.companionInfo as Parcelable?)
          }
          Serializable::class.java.isAssignableFrom(CompanionInfo::class.java) -> {
            result.putSerializable("companionInfo", this.companionInfo as Serializable?)
          }
        }
        return result
      }
  }

  /**
   * The payment method has no default and cannot be null, so the casts below are non-nullable.
   */
  private data class ActionProfileFragmentToPaymentMethodFragment(
    public val paymentMethod: PaymentMethod,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileFragment_to_paymentMethodFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike the nullable actions, an unsupported type here is not silently skipped.
        if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
          result.putParcelable("paymentMethod", this.paymentMethod as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
          result.putSerializable("paymentMethod", this.paymentMethod as Serializable)
        } else {
          // The exception is thrown when `arguments` is read during navigation, not when the
          // directions object is created.
          throw UnsupportedOperationException(PaymentMethod::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * These defaults repeat the data-class defaults, so a call with no arguments yields false and
     * "".
     */
    public fun actionProfileFragmentToChangeAvatarFragment(isFromCompanion: Boolean = false,
        initials: String = ""): NavDirections =
        ActionProfileFragmentToChangeAvatarFragment(isFromCompanion, initials)

    /**
     * Action-only directions have no arguments of their own and carry only the action id.
     */
    public fun actionProfileFragmentToPersonalInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_personalInformationFragment)

    public fun actionProfileFragmentToDocumentOptionsFragment(travelDocument: Array<TravelDocument>?
        = null): NavDirections = ActionProfileFragmentToDocumentOptionsFragment(travelDocument)

    public fun actionProfileFragmentToDocumentNumberFragment(isKtn: Boolean = false,
        travelDocument: TravelDocument? = null): NavDirections =
        ActionProfileFragmentToDocumentNumberFragment(isKtn, travelDocument)

    public fun actionProfileFragmentToAddManuallyPassportFragment(travelDocument: TravelDocument?
        = null): NavDirections =
        ActionProfileFragmentToAddManuallyPassportFragment(travelDocument)

    public fun actionProfileFragmentToCompanionsFragment(companionInfo: CompanionInfo? = null):
        NavDirections = ActionProfileFragmentToCompanionsFragment(companionInfo)

    /**
     * This is the only factory with a required argument, matching the non-null property of its
     * data class.
     */
    public fun actionProfileFragmentToPaymentMethodFragment(paymentMethod: PaymentMethod):
        NavDirections = ActionProfileFragmentToPaymentMethodFragment(paymentMethod)

    public fun actionProfileFragmentToNavigationVivaCash(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_navigation_viva_cash)

    public fun actionProfileFragmentToChangePasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_changePasswordFragment)

    public fun actionProfileFragmentToTermsAndConditionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_termsAndConditionsFragment)

    public fun actionProfileFragmentToSubscriptionBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_subscriptionBottomSheet)
  }
}
