/*
 * Binds item_segment_details: inflate or bind look up a route TextView and a RecyclerView under a
 * LinearLayout root and keep them as final fields. Every lookup goes through find, so a layout
 * that lacks either id fails at bind time with the resource name, not later with a null.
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

/** View binding for item_segment_details. */
public final class ItemSegmentDetailsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView itemSegmentDetailsIRoute;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemSegmentDetailsRv;

  /**
   * The root is cast first, so a root that is not a LinearLayout throws ClassCastException. The
   * lookups then run in field order, and the first missing id stops the rest.
   */
  private ItemSegmentDetailsBinding(@NonNull View rootView) {
    this.rootView = (android.widget.LinearLayout) rootView;
    this.itemSegmentDetailsIRoute = find(rootView, R.id.item_segment_details_i_route);
    this.itemSegmentDetailsRv = find(rootView, R.id.item_segment_details_rv);
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSegmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSegmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params.
    // Attaching is done separately below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_segment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSegmentDetailsBinding bind(@NonNull View rootView) {
    return new ItemSegmentDetailsBinding(rootView);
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
