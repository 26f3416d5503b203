/*
 * Carries one required PaymentMethod argument for a navigation destination and converts it to and
 * from a Bundle or a SavedStateHandle under the key "paymentMethod". The write methods choose the
 * Parcelable or the Serializable form by checking at runtime which interface the PaymentMethod
 * class implements. The companion's read methods cast the stored value back to PaymentMethod and
 * throw IllegalArgumentException when the key is absent or holds null, so writer and reader must
 * agree on the key.
 */
package com.pellavan.app.profile.presentation.payment_method

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pellavan.app.payment_methods.domain.entity.PaymentMethod
import java.io.Serializable

data class PaymentMethodFragmentArgs constructor(
val paymentMethod : PaymentMethod

) : NavArgs {
public fun toBundle(): Bundle {
    val __outBundle = Bundle()
      // Parcelable is tested before Serializable, so a class implementing both is stored as a
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
        __outBundle.putParcelable("paymentMethod", this.paymentMethod as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
        __outBundle.putSerializable("paymentMethod", this.paymentMethod as Serializable)
      } else {
        // The test is on the declared class rather than on this instance, so this throws on every
        // call if PaymentMethod implements neither interface.
        throw UnsupportedOperationException(PaymentMethod::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
    return __outBundle
  }

public fun toSavedStateHandle(): SavedStateHandle {
    val __outSavedStateHandle = SavedStateHandle()
      if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
        __outSavedStateHandle.set("paymentMethod", this.paymentMethod as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
        __outSavedStateHandle.set("paymentMethod", this.paymentMethod as Serializable)
      } else {
        throw UnsupportedOperationException(PaymentMethod::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
    return __outSavedStateHandle
  }

  public companion object {



 @JvmStatic
    public fun fromBundle(bundle: Bundle): PaymentMethodFragmentArgs {
      // The class loader is set before any read so the bundle can unparcel the app's PaymentMethod
      // class.
      bundle.setClassLoader(PaymentMethodFragmentArgs::class.java.getClassLoader())
      val __paymentMethod : PaymentMethod?
      if (bundle.containsKey("paymentMethod")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
          // A value of another type stored under this key makes the cast throw ClassCastException
          // rather than yield null.
          __paymentMethod = bundle.get("paymentMethod") as PaymentMethod?
        } else {
          throw UnsupportedOperationException(PaymentMethod::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected with its own message, separate from a
        // missing key.
        if (__paymentMethod == null) {
          throw IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentMethod\" is missing and does not have an android:defaultValue")
      }
      return PaymentMethodFragmentArgs(__paymentMethod)
    }

 @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PaymentMethodFragmentArgs {
      val __paymentMethod : PaymentMethod?
      if (savedStateHandle.contains("paymentMethod")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
          // Unlike fromBundle, no class loader is set here; the presence and null checks that
          // follow match fromBundle.
          __paymentMethod = savedStateHandle.get<PaymentMethod?>("paymentMethod")
        } else {
          throw UnsupportedOperationException(PaymentMethod::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__paymentMethod == null) {
          throw IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentMethod\" is missing and does not have an android:defaultValue")
      }
      return PaymentMethodFragmentArgs(__paymentMethod)
    }
  }
}
