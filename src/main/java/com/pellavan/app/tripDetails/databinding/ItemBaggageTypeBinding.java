/*
 * Wraps the item_baggage_type layout: a LinearLayout root holding a RecyclerView and two text
 * views, all found by id. The inflate methods inflate the layout without attaching it through the
 * inflater, add it to the parent only when asked, and pass the root to bind. bind throws a
 * NullPointerException naming the first child id it cannot find. Any layout edit that drops or
 * renames one of these ids therefore fails at runtime, not at build time.
 */
package com.pellavan.app.tripDetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.tripDetails.R;

public final class ItemBaggageTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemBaggageTypeRv;

  @NonNull
  public final TextView itemBaggageTypeTv;

  @NonNull
  public final AppCompatTextView itemBaggageTypeTvItem;

  private ItemBaggageTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemBaggageTypeRv, @NonNull TextView itemBaggageTypeTv,
      @NonNull AppCompatTextView itemBaggageTypeTvItem) {
    this.rootView = rootView;
    this.itemBaggageTypeRv = itemBaggageTypeRv;
    this.itemBaggageTypeTv = itemBaggageTypeTv;
    this.itemBaggageTypeTvItem = itemBaggageTypeTvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaggageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaggageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params that fit it, while false leaves attaching to the
    // step below.
    View root = inflater.inflate(R.layout.item_baggage_type, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaggageTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_baggage_type_rv;
      RecyclerView itemBaggageTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (itemBaggageTypeRv == null) {
        break missingId;
      }

      id = R.id.item_baggage_type_tv;
      TextView itemBaggageTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemBaggageTypeTv == null) {
        break missingId;
      }

      id = R.id.item_baggage_type_tv_item;
      AppCompatTextView itemBaggageTypeTvItem = ViewBindings.findChildViewById(rootView, id);
      if (itemBaggageTypeTvItem == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root type throws a
      // ClassCastException.
      return new ItemBaggageTypeBinding((LinearLayout) rootView, itemBaggageTypeRv, itemBaggageTypeTv,
          itemBaggageTypeTvItem);
    }
    // getResourceName returns the package-qualified name in the form package:id/entry, for example
    // ending in id/item_baggage_type_tv when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
