/*
 * View binding for activity_payment. inflate builds the view tree, then bind looks up the single
 * required child, the payment_nav_host fragment container, and throws if it is absent. The root is
 * kept twice, as the private rootView that getRoot returns and as a public field, and both point
 * to the same ConstraintLayout.
 */
package com.pellavan.app.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.payment.R;

/** View binding of activity_payment: the root and the nav host. */
public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout activityPaymentRootView;

  @NonNull
  public final FragmentContainerView paymentNavHost;

  private ActivityPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout activityPaymentRootView,
      @NonNull FragmentContainerView paymentNavHost) {
    this.rootView = rootView;
    this.activityPaymentRootView = activityPaymentRootView;
    this.paymentNavHost = paymentNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it; attaching happens next only when asked for.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    int id = R.id.payment_nav_host;
    FragmentContainerView paymentNavHost = ViewBindings.findChildViewById(rootView, id);
    if (paymentNavHost == null) {
      // The resource name, not the raw int, lets the error message name the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The casts require the layout root to be a ConstraintLayout, or a ClassCastException is
    // thrown.
    return new ActivityPaymentBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, paymentNavHost);
  }
}
