/*
 * Builds a typed holder for the payment-success modal's root LinearLayout, title, body and
 * continue button, and fails at once when the inflated layout lacks any of them. Both inflate
 * overloads end in bind, which looks the three children up in a fixed order and passes them to the
 * private constructor.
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
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.pellavan.app.R;

/** View binding for the fragment_payment_success_modal layout: title, body and the continue button. */
public final class FragmentPaymentSuccessModalBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentPaymentSuccessModalTvTitle;

  @NonNull
  public final TextView fragmentPaymentSuccessModalTvBody;

  @NonNull
  public final MaterialButton fragmentPaymentSuccessModalMbContinue;

  private FragmentPaymentSuccessModalBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView body, @NonNull MaterialButton mbContinue) {
    this.rootView = rootView;
    this.fragmentPaymentSuccessModalTvTitle = title;
    this.fragmentPaymentSuccessModalTvBody = body;
    this.fragmentPaymentSuccessModalMbContinue = mbContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout parameters and stays
   * detached.
   */
  @NonNull
  public static FragmentPaymentSuccessModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSuccessModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters; the
    // view is added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_success_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSuccessModalBinding bind(@NonNull View rootView) {
    // id always holds the id just looked up, so when a lookup returns null and the block is left,
    // the message names that view: a layout with a title but no body reports the body's id.
    int id;
    missingId: {
      id = R.id.fragment_payment_success_modal_tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.fragment_payment_success_modal_tv_body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }
      id = R.id.fragment_payment_success_modal_mb_continue;
      MaterialButton mbContinue = ViewBindings.findChildViewById(rootView, id);
      if (mbContinue == null) {
        break missingId;
      }
      return new FragmentPaymentSuccessModalBinding((LinearLayout) rootView, title, body, mbContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
