/*
 * Gives typed access to a constraint-layout footer made of a cancel image and a message text.
 * inflate builds the layout unattached, optionally adds it to the parent, and passes the root to
 * bind. bind looks up each required child by id, in order, and throws as soon as one is absent.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.resources.R;

public final class CanceledFlightFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView canceledFlightFooterIvCancel;

  @NonNull
  public final TextView canceledFlightFooterTvCommunication;

  private CanceledFlightFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView canceledFlightFooterIvCancel,
      @NonNull TextView canceledFlightFooterTvCommunication) {
    this.rootView = rootView;
    this.canceledFlightFooterIvCancel = canceledFlightFooterIvCancel;
    this.canceledFlightFooterTvCommunication = canceledFlightFooterTvCommunication;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CanceledFlightFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CanceledFlightFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so the returned view is the layout's own
    // root rather than the parent, which is what bind needs. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.canceled_flight_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CanceledFlightFooterBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups share this labelled block so that a failure leaves through one path. id still
    // holds the id that failed, so the message names the first missing view.
    missingId: {
      id = R.id.canceled_flight_footer_iv_cancel;
      ImageView canceledFlightFooterIvCancel = ViewBindings.findChildViewById(rootView, id);
      if (canceledFlightFooterIvCancel == null) {
        break missingId;
      }

      id = R.id.canceled_flight_footer_tv_communication;
      TextView canceledFlightFooterTvCommunication = ViewBindings.findChildViewById(rootView, id);
      if (canceledFlightFooterTvCommunication == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CanceledFlightFooterBinding((ConstraintLayout) rootView,
          canceledFlightFooterIvCancel, canceledFlightFooterTvCommunication);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
