/*
 * Wraps the inflated label layout as a ViewBinding that holds only its root view, with no child
 * view fields.
 */
package com.pellavan.app.selectSeats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavan.app.selectSeats.R;

/** The view binding of layout/item_seat_doters_included: the label a pop-up shows when the seat comes with the fare. */
public final class ItemSeatDotersIncludedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemSeatDotersIncludedBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatDotersIncludedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. It is
    // added only when attachToParent is true, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_seat_doters_included, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatDotersIncludedBinding bind(@NonNull View rootView) {
    return new ItemSeatDotersIncludedBinding(rootView);
  }
}
