/*
 * Wraps the layout's root LinearLayout and the one required child view found by id. Both inflate
 * overloads inflate the layout unattached and pass the root to bind, which looks up the child and
 * throws at once if it is absent.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavan.app.resources.R;

/** View binding for item_dot_alto. */
public final class ItemDotAltoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemDotAltoView;

  private ItemDotAltoBinding(@NonNull LinearLayout rootView, @NonNull View itemDotAltoView) {
    this.rootView = rootView;
    this.itemDotAltoView = itemDotAltoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDotAltoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDotAltoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view on the next line, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_dot_alto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDotAltoBinding bind(@NonNull View rootView) {
    View itemDotAltoView = rootView.findViewById(R.id.item_dot_alto_view);
    if (itemDotAltoView == null) throw new NullPointerException("Missing required view with ID: item_dot_alto_view");
    // The cast assumes the layout's root is a LinearLayout; any other root throws
    // ClassCastException.
    return new ItemDotAltoBinding((LinearLayout) rootView, itemDotAltoView);
  }
}
