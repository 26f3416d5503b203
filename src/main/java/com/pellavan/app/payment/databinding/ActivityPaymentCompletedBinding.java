/*
 * View binding for activity_payment_completed. inflate creates the tree using the given parent's
 * layout params, and bind requires the payment_completed_nav_host fragment container, throwing a
 * NullPointerException with its resource name if it is missing. No other child is looked up, so no
 * other view in the layout gets a field here.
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

/** View binding of activity_payment_completed: the root and the nav host. */
public final class ActivityPaymentCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same ConstraintLayout as rootView, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout activityPaymentCompletedRootView;

  @NonNull
  public final FragmentContainerView paymentCompletedNavHost;

  private ActivityPaymentCompletedBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout activityPaymentCompletedRootView,
      @NonNull FragmentContainerView paymentCompletedNavHost) {
    this.rootView = rootView;
    this.activityPaymentCompletedRootView = activityPaymentCompletedRootView;
    this.paymentCompletedNavHost = paymentCompletedNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent layout params to give the root, and the root
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_completed, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentCompletedBinding bind(@NonNull View rootView) {
    int id = R.id.payment_completed_nav_host;
    // Null here means rootView holds no view with this id, which the check below turns into an
    // exception.
    FragmentContainerView paymentCompletedNavHost = ViewBindings.findChildViewById(rootView, id);
    if (paymentCompletedNavHost == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Requires a ConstraintLayout root and a FragmentContainerView at the id; any other type fails
    // with ClassCastException.
    return new ActivityPaymentCompletedBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, paymentCompletedNavHost);
  }
}
