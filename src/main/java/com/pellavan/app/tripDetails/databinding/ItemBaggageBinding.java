/*
 * Wraps the item_baggage layout, whose root is the only view referenced: an AppCompatTextView.
 * bind casts the root once and stores it both as the root and as itemBaggageTvItem, so both fields
 * point to the same object. Both inflate methods inflate the layout and then pass the result to
 * bind.
 */
package com.pellavan.app.tripDetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pellavan.app.tripDetails.R;

public final class ItemBaggageBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView itemBaggageTvItem;

  private ItemBaggageBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView itemBaggageTvItem) {
    this.rootView = rootView;
    this.itemBaggageTvItem = itemBaggageTvItem;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaggageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here, with attaching done by hand below, keeps the returned view the text view rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_baggage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaggageBinding bind(@NonNull View rootView) {
    // A null view is rejected with the message rootView before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the view is not an AppCompatTextView.
    AppCompatTextView itemBaggageTvItem = (AppCompatTextView) rootView;
    return new ItemBaggageBinding((AppCompatTextView) rootView, itemBaggageTvItem);
  }
}
