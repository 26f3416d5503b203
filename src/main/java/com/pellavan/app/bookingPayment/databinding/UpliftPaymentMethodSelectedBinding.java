/*
 * Wraps the root LinearLayout and the title TextView of the uplift_payment_method_selected layout.
 * inflate builds the view tree, adds it to the parent only when asked, and then goes through bind.
 * bind looks the title up by id and wraps both views in a new instance.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pellavan.app.bookingPayment.R;

/** View binding for the uplift_payment_method_selected layout: the pay-monthly card once chosen. */
public final class UpliftPaymentMethodSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView upliftPaymentMethodSelectedTvTitle;

  private UpliftPaymentMethodSelectedBinding(@NonNull LinearLayout rootView, @NonNull TextView upliftPaymentMethodSelectedTvTitle) {
    this.rootView = rootView;
    this.upliftPaymentMethodSelectedTvTitle = upliftPaymentMethodSelectedTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpliftPaymentMethodSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own top view, which bind then casts
    // to LinearLayout. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.uplift_payment_method_selected, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpliftPaymentMethodSelectedBinding bind(@NonNull View rootView) {
    TextView upliftPaymentMethodSelectedTvTitle = rootView.findViewById(R.id.uplift_payment_method_selected_tv_title);
    if (upliftPaymentMethodSelectedTvTitle == null) {
      // A layout without the title id fails here with the resource name in the message, instead of
      // leaving a null field behind.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.uplift_payment_method_selected_tv_title)));
    }
    return new UpliftPaymentMethodSelectedBinding((LinearLayout) rootView, upliftPaymentMethodSelectedTvTitle);
  }
}
