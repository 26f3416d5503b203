/*
 * Binds a placeholder layout made of eight included rows under a ConstraintLayout root, wrapping
 * each row in its own ShimmerItemFlightResultBinding. Every inflate path ends in bind. bind looks
 * up the include views one at a time in a fixed order and binds each one as soon as it is found.
 * It builds the result only when all eight exist. A missing include stops the process with a
 * NullPointerException that names that resource, so the object is never created with a null field.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.search.R;

public final class ShimmerFlightResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the eight fields holds the child binding built from the matching include view, and
   * each is fixed at construction.
   */
  @NonNull
  public final ShimmerItemFlightResultBinding include;

  @NonNull
  public final ShimmerItemFlightResultBinding include1;

  @NonNull
  public final ShimmerItemFlightResultBinding include2;

  @NonNull
  public final ShimmerItemFlightResultBinding include3;

  @NonNull
  public final ShimmerItemFlightResultBinding include4;

  @NonNull
  public final ShimmerItemFlightResultBinding include5;

  @NonNull
  public final ShimmerItemFlightResultBinding include6;

  @NonNull
  public final ShimmerItemFlightResultBinding include7;

  private ShimmerFlightResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerItemFlightResultBinding include,
      @NonNull ShimmerItemFlightResultBinding include1,
      @NonNull ShimmerItemFlightResultBinding include2,
      @NonNull ShimmerItemFlightResultBinding include3,
      @NonNull ShimmerItemFlightResultBinding include4,
      @NonNull ShimmerItemFlightResultBinding include5,
      @NonNull ShimmerItemFlightResultBinding include6,
      @NonNull ShimmerItemFlightResultBinding include7) {
    this.rootView = rootView;
    this.include = include;
    this.include1 = include1;
    this.include2 = include2;
    this.include3 = include3;
    this.include4 = include4;
    this.include5 = include5;
    this.include6 = include6;
    this.include7 = include7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerFlightResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerFlightResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and the attach is done afterwards by
    // addView. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_flight_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerFlightResultsBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so the exception below names exactly the include that
    // was missing.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Child bindings are made as each view is found. If include3 is missing, for example,
      // include through include2 have already been bound, and those bindings are dropped when
      // control jumps to the throw.
      ShimmerItemFlightResultBinding binding_include = ShimmerItemFlightResultBinding.bind(include);

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      ShimmerItemFlightResultBinding binding_include1 = ShimmerItemFlightResultBinding.bind(include1);

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      ShimmerItemFlightResultBinding binding_include2 = ShimmerItemFlightResultBinding.bind(include2);

      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      ShimmerItemFlightResultBinding binding_include3 = ShimmerItemFlightResultBinding.bind(include3);

      id = R.id.include4;
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      ShimmerItemFlightResultBinding binding_include4 = ShimmerItemFlightResultBinding.bind(include4);

      id = R.id.include5;
      View include5 = ViewBindings.findChildViewById(rootView, id);
      if (include5 == null) {
        break missingId;
      }
      ShimmerItemFlightResultBinding binding_include5 = ShimmerItemFlightResultBinding.bind(include5);

      id = R.id.include6;
      View include6 = ViewBindings.findChildViewById(rootView, id);
      if (include6 == null) {
        break missingId;
      }
      ShimmerItemFlightResultBinding binding_include6 = ShimmerItemFlightResultBinding.bind(include6);

      id = R.id.include7;
      View include7 = ViewBindings.findChildViewById(rootView, id);
      if (include7 == null) {
        break missingId;
      }
      ShimmerItemFlightResultBinding binding_include7 = ShimmerItemFlightResultBinding.bind(include7);

      // Reached only when all eight lookups succeed; the root must be a ConstraintLayout or the
      // cast fails.
      return new ShimmerFlightResultsBinding((ConstraintLayout) rootView, binding_include,
          binding_include1, binding_include2, binding_include3, binding_include4, binding_include5,
          binding_include6, binding_include7);
    }
    // Converts the failing numeric id into its resource name, so the message shows the layout's id
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
