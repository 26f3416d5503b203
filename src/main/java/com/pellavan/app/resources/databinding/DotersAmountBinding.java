/*
 * Holds the amount text view of the doters_amount layout, under a LinearLayout root. Both inflate
 * overloads inflate without attaching, add the root to the parent on request, and end in bind,
 * which finds the text view once by id.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavan.app.resources.R;

/** View binding for doters_amount. */
public final class DotersAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dotersAmountTvAmount;

  private DotersAmountBinding(@NonNull LinearLayout rootView, @NonNull TextView dotersAmountTvAmount) {
    this.rootView = rootView;
    this.dotersAmountTvAmount = dotersAmountTvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DotersAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DotersAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation still gives the root the parent's layout params. A true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.doters_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotersAmountBinding bind(@NonNull View rootView) {
    // If the id is absent, bind throws NullPointerException naming it, rather than returning a
    // binding with a null field.
    TextView dotersAmountTvAmount = rootView.findViewById(R.id.doters_amount_tv_amount);
    if (dotersAmountTvAmount == null) throw new NullPointerException("Missing required view with ID: doters_amount_tv_amount");
    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new DotersAmountBinding((LinearLayout) rootView, dotersAmountTvAmount);
  }
}
