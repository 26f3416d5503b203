/*
 * Binds the seat_details_fragment layout, whose root is a LinearLayout, to typed fields for a
 * change-seat button, its container, a RecyclerView and two included layouts. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by id
 * in a fixed order and wraps the two included layouts in their own binding classes. It builds an
 * instance only when every lookup succeeds, so a layout that drops or renames one of these ids
 * fails at bind time, not later on first use.
 */
package com.pellavan.app.tripDetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pellavan.app.resources.databinding.MmbToolbarBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;
import com.pellavan.app.tripDetails.R;

/**
 * Instances come only from bind, since the constructor is private, and every view reference is
 * fixed at construction.
 */
public final class SeatDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton seatDetailsFragmentBtnChangeSeat;

  @NonNull
  public final LinearLayout seatDetailsFragmentLlBtn;

  /**
   * Holds the binding of the included progress layout rather than a raw View, so its children are
   * reached through that binding's own fields.
   */
  @NonNull
  public final ProgressIndicatorBinding seatDetailsFragmentProgressInclude;

  @NonNull
  public final RecyclerView seatDetailsFragmentRv;

  /**
   * Also an included-layout binding, created by MmbToolbarBinding.bind on the include's root view
   * during bind.
   */
  @NonNull
  public final MmbToolbarBinding seatDetailsFragmentToolbar;

  private SeatDetailsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton seatDetailsFragmentBtnChangeSeat,
      @NonNull LinearLayout seatDetailsFragmentLlBtn,
      @NonNull ProgressIndicatorBinding seatDetailsFragmentProgressInclude,
      @NonNull RecyclerView seatDetailsFragmentRv,
      @NonNull MmbToolbarBinding seatDetailsFragmentToolbar) {
    this.rootView = rootView;
    this.seatDetailsFragmentBtnChangeSeat = seatDetailsFragmentBtnChangeSeat;
    this.seatDetailsFragmentLlBtn = seatDetailsFragmentLlBtn;
    this.seatDetailsFragmentProgressInclude = seatDetailsFragmentProgressInclude;
    this.seatDetailsFragmentRv = seatDetailsFragmentRv;
    this.seatDetailsFragmentToolbar = seatDetailsFragmentToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent only supplies layout params and the
    // returned view is the new root, not the parent. Attaching then happens by hand, which is why
    // parent must not be null when attachToParent is true: addView on null throws.
    View root = inflater.inflate(R.layout.seat_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatDetailsFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.seat_details_fragment_btn_change_seat;
      // findChildViewById searches below rootView and returns null rather than throwing when the
      // id is absent, which is what drives each break.
      MaterialButton seatDetailsFragmentBtnChangeSeat = ViewBindings.findChildViewById(rootView, id);
      if (seatDetailsFragmentBtnChangeSeat == null) {
        break missingId;
      }

      id = R.id.seat_details_fragment_ll_btn;
      LinearLayout seatDetailsFragmentLlBtn = ViewBindings.findChildViewById(rootView, id);
      if (seatDetailsFragmentLlBtn == null) {
        break missingId;
      }

      id = R.id.seat_details_fragment_progress_include;
      View seatDetailsFragmentProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (seatDetailsFragmentProgressInclude == null) {
        break missingId;
      }
      // Wrapping runs only after the null check, so the included binding is built from a view
      // known to exist.
      ProgressIndicatorBinding binding_seatDetailsFragmentProgressInclude = ProgressIndicatorBinding.bind(seatDetailsFragmentProgressInclude);

      id = R.id.seat_details_fragment_rv;
      RecyclerView seatDetailsFragmentRv = ViewBindings.findChildViewById(rootView, id);
      if (seatDetailsFragmentRv == null) {
        break missingId;
      }

      id = R.id.seat_details_fragment_toolbar;
      View seatDetailsFragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (seatDetailsFragmentToolbar == null) {
        break missingId;
      }
      MmbToolbarBinding binding_seatDetailsFragmentToolbar = MmbToolbarBinding.bind(seatDetailsFragmentToolbar);

      // The cast assumes the root is a LinearLayout. A root of any other type throws
      // ClassCastException here, after all lookups have passed.
      return new SeatDetailsFragmentBinding((LinearLayout) rootView, seatDetailsFragmentBtnChangeSeat,
          seatDetailsFragmentLlBtn, binding_seatDetailsFragmentProgressInclude, seatDetailsFragmentRv,
          binding_seatDetailsFragmentToolbar);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if the
    // RecyclerView is absent, the message names seat_details_fragment_rv, and the toolbar lookup
    // never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
