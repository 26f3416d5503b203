/*
 * Wraps the insurance_compare layout, whose whole content is a single TextView root, so the
 * binding keeps just that view.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavan.app.search.R;

public final class InsuranceCompareBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private InsuranceCompareBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards makes the returned binding wrap the TextView,
    // not the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.insurance_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceCompareBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message rootView; a root of
    // another type fails the TextView cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InsuranceCompareBinding((TextView) rootView);
  }
}
