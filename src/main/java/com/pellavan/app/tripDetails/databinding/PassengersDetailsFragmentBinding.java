/*
 * Binds passengers_details_fragment: a toolbar, a RecyclerView and an update-data button under a
 * LinearLayout root. Each inflate overload ends in bind, whose constructor resolves the three
 * views through find. A built binding therefore holds every view, and a layout lacking one fails
 * at bind with the resource name.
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

/** View binding for passengers_details_fragment. */
public final class PassengersDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar passengersDetailsFragmentToolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView passengersDetailsFragmentRv;

  @NonNull
  public final com.google.android.material.button.MaterialButton passengersDetailsFragmentBtnUpdateData;

  /**
   * Lookups run toolbar, then list, then button. If two ids are missing, only the first in this
   * order is named in the error.
   */
  private PassengersDetailsFragmentBinding(@NonNull View rootView) {
    this.rootView = (android.widget.LinearLayout) rootView;
    this.passengersDetailsFragmentToolbar = find(rootView, R.id.passengers_details_fragment_toolbar);
    this.passengersDetailsFragmentRv = find(rootView, R.id.passengers_details_fragment_rv);
    this.passengersDetailsFragmentBtnUpdateData = find(rootView, R.id.passengers_details_fragment_btn_update_data);
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassengersDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassengersDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only shapes layout params here. It receives the view only when
    // attachToParent is true, and it must be non-null then.
    View root = inflater.inflate(R.layout.passengers_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassengersDetailsFragmentBinding bind(@NonNull View rootView) {
    return new PassengersDetailsFragmentBinding(rootView);
  }

  /** The view with this id under the root; a missing one throws, naming it. */
  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id) {
    // findChildViewById searches only below rootView, so an id carried by rootView itself is not
    // found by this call.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
