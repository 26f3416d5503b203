/*
 * Plain view binding for the payment method row. inflate builds the LinearLayout root and looks up
 * the icon and the two text views by id. The row also carries the PaymentMethod it shows, through
 * a setter and getter that touch no view.
 */
package com.pellavan.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavan.app.payment_methods.domain.entity.PaymentMethod;
import com.pellavan.app.profile.R;

/** A stored card row of the profile: card type and ending, validity; keeps the card it shows. */
public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView itemPaymentMethodIv;
  @NonNull public final TextView itemPaymentMethodTvType;
  @NonNull public final TextView itemPaymentMethodTvValidity;
  /**
   * Held only for callers to read back. Setting it updates no view, so the icon and texts are
   * filled by whoever binds the row.
   */
  @Nullable private PaymentMethod paymentMethods;

  private ItemPaymentMethodBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv, @NonNull TextView type, @NonNull TextView validity) {
    this.rootView = rootView;
    this.itemPaymentMethodIv = iv;
    this.itemPaymentMethodTvType = type;
    this.itemPaymentMethodTvValidity = validity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public void setPaymentMethods(@Nullable PaymentMethod paymentMethods) { this.paymentMethods = paymentMethods; }
  @Nullable public PaymentMethod getPaymentMethods() { return paymentMethods; }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so the root can be cast before any add.
    // When attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) parent.addView(root);
    return new ItemPaymentMethodBinding((LinearLayout) root, root.findViewById(R.id.item_payment_method_iv),
        root.findViewById(R.id.item_payment_method_tv_type), root.findViewById(R.id.item_payment_method_tv_validity));
  }
}
