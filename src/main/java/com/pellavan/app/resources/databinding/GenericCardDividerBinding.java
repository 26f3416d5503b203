/*
 * Wraps the divider layout, which has no child views looked up by ID, so the binding holds only
 * its root view.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavan.app.resources.R;

public final class GenericCardDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private GenericCardDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericCardDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericCardDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply, then added to the parent only on
    // request; passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.generic_card_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericCardDividerBinding bind(@NonNull View rootView) {
    // An explicit check gives a named NullPointerException, because bind does no child lookup that
    // would reject a null root first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GenericCardDividerBinding(rootView);
  }
}
