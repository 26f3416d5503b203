/*
 * Holds direct references to the views of the booking_toolbar layout, whose root is a
 * MaterialCardView. The views are an image button, a toolbar, a text view, a linear layout and
 * seven plain step views. inflate creates the layout and hands the root to bind, which looks up
 * every child by id and either builds the binding or throws, naming the first id not found. No
 * data is bound here; callers read the public fields and set content on the views themselves.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.resources.R;

public final class BookingToolbarBinding implements ViewBinding {
  /**
   * Returned by getRoot. The constructor receives it from bind, where the inflated root is cast to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton bookingToolbarIvCancel;

  @NonNull
  public final LinearLayout bookingToolbarLlSteps;

  @NonNull
  public final MaterialToolbar bookingToolbarMtToolbar;

  @NonNull
  public final TextView bookingToolbarTvTitle;

  /**
   * The seven step views are separate required fields. Adding or removing one means changing this
   * field list, the constructor and the lookups in bind together.
   */
  @NonNull
  public final View bookingToolbarViewStep1;

  @NonNull
  public final View bookingToolbarViewStep2;

  @NonNull
  public final View bookingToolbarViewStep3;

  @NonNull
  public final View bookingToolbarViewStep4;

  @NonNull
  public final View bookingToolbarViewStep5;

  @NonNull
  public final View bookingToolbarViewStep6;

  @NonNull
  public final View bookingToolbarViewStep7;

  private BookingToolbarBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton bookingToolbarIvCancel, @NonNull LinearLayout bookingToolbarLlSteps,
      @NonNull MaterialToolbar bookingToolbarMtToolbar, @NonNull TextView bookingToolbarTvTitle,
      @NonNull View bookingToolbarViewStep1, @NonNull View bookingToolbarViewStep2,
      @NonNull View bookingToolbarViewStep3, @NonNull View bookingToolbarViewStep4,
      @NonNull View bookingToolbarViewStep5, @NonNull View bookingToolbarViewStep6,
      @NonNull View bookingToolbarViewStep7) {
    this.rootView = rootView;
    this.bookingToolbarIvCancel = bookingToolbarIvCancel;
    this.bookingToolbarLlSteps = bookingToolbarLlSteps;
    this.bookingToolbarMtToolbar = bookingToolbarMtToolbar;
    this.bookingToolbarTvTitle = bookingToolbarTvTitle;
    this.bookingToolbarViewStep1 = bookingToolbarViewStep1;
    this.bookingToolbarViewStep2 = bookingToolbarViewStep2;
    this.bookingToolbarViewStep3 = bookingToolbarViewStep3;
    this.bookingToolbarViewStep4 = bookingToolbarViewStep4;
    this.bookingToolbarViewStep5 = bookingToolbarViewStep5;
    this.bookingToolbarViewStep6 = bookingToolbarViewStep6;
    this.bookingToolbarViewStep7 = bookingToolbarViewStep7;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the XML root are not applied and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand. This lets the parent still
    // supply layout params during inflation, while bind receives the layout's own root rather than
    // the parent. When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.booking_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just searched,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.booking_toolbar_iv_cancel;
      ImageButton bookingToolbarIvCancel = ViewBindings.findChildViewById(rootView, id);
      if (bookingToolbarIvCancel == null) {
        break missingId;
      }

      id = R.id.booking_toolbar_ll_steps;
      LinearLayout bookingToolbarLlSteps = ViewBindings.findChildViewById(rootView, id);
      if (bookingToolbarLlSteps == null) {
        break missingId;
      }

      id = R.id.booking_toolbar_mt_toolbar;
      MaterialToolbar bookingToolbarMtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bookingToolbarMtToolbar == null) {
        break missingId;
      }

      id = R.id.booking_toolbar_tv_title;
      TextView bookingToolbarTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingToolbarTvTitle == null) {
        break missingId;
      }

      id = R.id.booking_toolbar_view_step1;
      View bookingToolbarViewStep1 = ViewBindings.findChildViewById(rootView, id);
      if (bookingToolbarViewStep1 == null) {
        break missingId;
      }

      id = R.id.booking_toolbar_view_step2;
      View bookingToolbarViewStep2 = ViewBindings.findChildViewById(rootView, id);
      if (bookingToolbarViewStep2 == null) {
        break missingId;
      }

      id = R.id.booking_toolbar_view_step3;
      View bookingToolbarViewStep3 = ViewBindings.findChildViewById(rootView, id);
      if (bookingToolbarViewStep3 == null) {
        break missingId;
      }

      id = R.id.booking_toolbar_view_step4;
      View bookingToolbarViewStep4 = ViewBindings.findChildViewById(rootView, id);
      if (bookingToolbarViewStep4 == null) {
        break missingId;
      }

      id = R.id.booking_toolbar_view_step5;
      View bookingToolbarViewStep5 = ViewBindings.findChildViewById(rootView, id);
      if (bookingToolbarViewStep5 == null) {
        break missingId;
      }

      id = R.id.booking_toolbar_view_step6;
      View bookingToolbarViewStep6 = ViewBindings.findChildViewById(rootView, id);
      if (bookingToolbarViewStep6 == null) {
        break missingId;
      }

      id = R.id.booking_toolbar_view_step7;
      View bookingToolbarViewStep7 = ViewBindings.findChildViewById(rootView, id);
      if (bookingToolbarViewStep7 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a MaterialCardView, so bind only
      // accepts a root of that type.
      return new BookingToolbarBinding((MaterialCardView) rootView, bookingToolbarIvCancel,
          bookingToolbarLlSteps, bookingToolbarMtToolbar, bookingToolbarTvTitle,
          bookingToolbarViewStep1, bookingToolbarViewStep2, bookingToolbarViewStep3,
          bookingToolbarViewStep4, bookingToolbarViewStep5, bookingToolbarViewStep6,
          bookingToolbarViewStep7);
    }
    // getResourceName gives the full package:type/entry name, so a missing title view yields a
    // message ending in id/booking_toolbar_tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
