/*
 * Wraps the otp_field layout, whose root is a MaterialCardView containing an EditText, and exposes
 * both through typed fields. inflate defers to bind, which finds the EditText by id and throws,
 * naming its resource id, if it is absent.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.resources.R;

public final class OtpFieldBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final EditText otpFieldEtNumber;

  @NonNull
  public final MaterialCardView otpFieldMcvContainer;

  private OtpFieldBinding(@NonNull MaterialCardView rootView, @NonNull EditText otpFieldEtNumber,
      @NonNull MaterialCardView otpFieldMcvContainer) {
    this.rootView = rootView;
    this.otpFieldEtNumber = otpFieldEtNumber;
    this.otpFieldMcvContainer = otpFieldMcvContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.otp_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.otp_field_et_number;
      EditText otpFieldEtNumber = ViewBindings.findChildViewById(rootView, id);
      if (otpFieldEtNumber == null) {
        break missingId;
      }

      // The container field is the root card itself, so getRoot() and otpFieldMcvContainer return
      // the same object and no id lookup is needed for it.
      MaterialCardView otpFieldMcvContainer = (MaterialCardView) rootView;

      return new OtpFieldBinding((MaterialCardView) rootView, otpFieldEtNumber,
          otpFieldMcvContainer);
    }
    // Reached only through the break, when the EditText lookup returns null; id still holds
    // otp_field_et_number at that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
