package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pellavan.app.bookingPayment.R;

/** View binding for the uplift_payment_method_selected layout: the pay-monthly card once chosen. */
public final class UpliftPaymentMethodSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UpliftPaymentMethodSelectedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpliftPaymentMethodSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uplift_payment_method_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpliftPaymentMethodSelectedBinding bind(@NonNull View rootView) {
    return new UpliftPaymentMethodSelectedBinding((LinearLayout) rootView);
  }
}
