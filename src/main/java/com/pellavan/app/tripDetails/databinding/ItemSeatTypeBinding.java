/*
 * Holds direct references to the item_seat_type layout's root LinearLayout and its two text views,
 * found once when bind runs. A layout missing either id therefore fails at bind time rather than
 * on later use.
 */
package com.pellavan.app.tripDetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pellavan.app.tripDetails.R;

/** View binding for item_seat_type. */
public final class ItemSeatTypeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView itemSeatTypeTvBrand;

  @NonNull
  public final android.widget.TextView itemSeatTypeTvSeatType;

  private ItemSeatTypeBinding(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException before either lookup.
    this.rootView = (android.widget.LinearLayout) rootView;
    this.itemSeatTypeTvBrand = find(rootView, R.id.item_seat_type_tv_brand);
    this.itemSeatTypeTvSeatType = find(rootView, R.id.item_seat_type_tv_seat_type);
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root, as with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the inflated root. With attachToParent true the
    // root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_seat_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatTypeBinding bind(@NonNull View rootView) {
    return new ItemSeatTypeBinding(rootView);
  }

  /** The view with this id under the root; a missing one throws, naming it. */
  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
