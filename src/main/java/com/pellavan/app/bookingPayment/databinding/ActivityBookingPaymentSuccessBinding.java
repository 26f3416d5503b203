/*
 * Holds the root ConstraintLayout of activity_booking_payment_success and nothing else. The
 * one-argument inflate delegates with a null parent and no attaching, while the three-argument
 * form inflates and optionally attaches. Both end in bind, whose result getRoot returns.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellavan.app.bookingPayment.R;

public final class ActivityBookingPaymentSuccessBinding
    implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityBookingPaymentSuccessBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
    // attachToParent is applied by the addView call below rather than by the inflater, so a true
    // flag with a null parent fails there.
    final View root = inflater.inflate(R.layout.activity_booking_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingPaymentSuccessBinding bind(@NonNull View rootView) {
    // Checks explicitly despite @NonNull, so a null view passed from Java fails at once with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBookingPaymentSuccessBinding((ConstraintLayout) rootView);
  }
}
