/*
 * View binding for the passport selection layout, whose root is a LinearLayout holding one
 * RecyclerView. inflate always inflates without attaching and adds the root to the parent itself
 * when asked; bind then finds the RecyclerView by id and wraps both views.
 */
package com.pellavan.app.checkIn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.checkIn.R;

public final class PassengerFormPassportSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView passengerFormPassportSelectRvPassports;

  private PassengerFormPassportSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView passengerFormPassportSelectRvPassports) {
    this.rootView = rootView;
    this.passengerFormPassportSelectRvPassports = passengerFormPassportSelectRvPassports;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassengerFormPassportSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassengerFormPassportSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout root rather than the parent.
    // Attachment happens below, and a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.passenger_form_passport_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassengerFormPassportSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view break out to the shared error path instead of
    // reaching the return.
    missingId: {
      id = R.id.passenger_form_passport_select_rv_passports;
      RecyclerView passengerFormPassportSelectRvPassports = ViewBindings.findChildViewById(rootView, id);
      if (passengerFormPassportSelectRvPassports == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new PassengerFormPassportSelectBinding((LinearLayout) rootView,
          passengerFormPassportSelectRvPassports);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
