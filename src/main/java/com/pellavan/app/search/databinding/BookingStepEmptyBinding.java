/*
 * Gives typed access to the image view and two text views of the booking_step_empty layout, whose
 * root is a LinearLayout. inflate builds the view tree and then passes its root to bind. bind
 * looks up each child by id and builds the binding only when all three are present; otherwise it
 * throws an exception that names the first one missing. No data is bound here; the class only
 * holds the view references.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.search.R;

/**
 * The class is final and its constructor private, so bind is the only place an instance is
 * created.
 */
public final class BookingStepEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bookingStepEmptyIvEmptyView;

  @NonNull
  public final TextView bookingStepEmptyTvEmptyViewBody;

  @NonNull
  public final TextView bookingStepEmptyTvEmptyViewTitle;

  /**
   * The constructor does no checks of its own because bind has already confirmed that every child
   * view exists.
   */
  private BookingStepEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bookingStepEmptyIvEmptyView,
      @NonNull TextView bookingStepEmptyTvEmptyViewBody,
      @NonNull TextView bookingStepEmptyTvEmptyViewTitle) {
    this.rootView = rootView;
    this.bookingStepEmptyIvEmptyView = bookingStepEmptyIvEmptyView;
    this.bookingStepEmptyTvEmptyViewBody = bookingStepEmptyTvEmptyViewBody;
    this.bookingStepEmptyTvEmptyViewTitle = bookingStepEmptyTvEmptyViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root is neither attached nor given layout parameters by one; the caller
   * places it.
   */
  @NonNull
  public static BookingStepEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingStepEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and adding the view afterwards keeps root equal to the layout's
    // own LinearLayout, which bind needs, rather than the parent that inflating with attach on
    // would return.
    View root = inflater.inflate(R.layout.booking_step_empty, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingStepEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on failure it still names the view that was not
      // found; for example, if the body text is missing, id holds
      // booking_step_empty_tv_empty_view_body and the title is never searched.
      id = R.id.booking_step_empty_iv_empty_view;
      ImageView bookingStepEmptyIvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (bookingStepEmptyIvEmptyView == null) {
        break missingId;
      }

      id = R.id.booking_step_empty_tv_empty_view_body;
      TextView bookingStepEmptyTvEmptyViewBody = ViewBindings.findChildViewById(rootView, id);
      if (bookingStepEmptyTvEmptyViewBody == null) {
        break missingId;
      }

      id = R.id.booking_step_empty_tv_empty_view_title;
      TextView bookingStepEmptyTvEmptyViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingStepEmptyTvEmptyViewTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's LinearLayout root; any other view type raises a
      // ClassCastException.
      return new BookingStepEmptyBinding((LinearLayout) rootView, bookingStepEmptyIvEmptyView,
          bookingStepEmptyTvEmptyViewBody, bookingStepEmptyTvEmptyViewTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
