/*
 * Wraps the phone_number_field layout, a LinearLayout holding a country code picker and a
 * TextInputLayout with its TextInputEditText, in typed fields. Both inflate overloads end in bind.
 * bind resolves the three children by id in a fixed order and throws as soon as one is absent,
 * naming the id that returned null.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.pellavan.app.resources.R;

public final class PhoneNumberFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryCodePicker phoneNumberFieldCcpCode;

  @NonNull
  public final LinearLayout phoneNumberFieldLlMainContainer;

  @NonNull
  public final TextInputEditText phoneNumberFieldTietPhoneNumber;

  @NonNull
  public final TextInputLayout phoneNumberFieldTilPhoneNumber;

  private PhoneNumberFieldBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodePicker phoneNumberFieldCcpCode,
      @NonNull LinearLayout phoneNumberFieldLlMainContainer,
      @NonNull TextInputEditText phoneNumberFieldTietPhoneNumber,
      @NonNull TextInputLayout phoneNumberFieldTilPhoneNumber) {
    this.rootView = rootView;
    this.phoneNumberFieldCcpCode = phoneNumberFieldCcpCode;
    this.phoneNumberFieldLlMainContainer = phoneNumberFieldLlMainContainer;
    this.phoneNumberFieldTietPhoneNumber = phoneNumberFieldTietPhoneNumber;
    this.phoneNumberFieldTilPhoneNumber = phoneNumberFieldTilPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the explicit addView below does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.phone_number_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberFieldBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the exception after the block reports the id of the view
    // that failed.
    int id;
    missingId: {
      // Lookups stop at the first miss. If both the picker and the edit text are absent, only
      // phone_number_field_ccp_code is reported.
      id = R.id.phone_number_field_ccp_code;
      CountryCodePicker phoneNumberFieldCcpCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberFieldCcpCode == null) {
        break missingId;
      }

      // The main container is the root itself, cast instead of looked up, so it and getRoot()
      // return the same LinearLayout.
      LinearLayout phoneNumberFieldLlMainContainer = (LinearLayout) rootView;

      id = R.id.phone_number_field_tiet_phone_number;
      TextInputEditText phoneNumberFieldTietPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberFieldTietPhoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_number_field_til_phone_number;
      TextInputLayout phoneNumberFieldTilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberFieldTilPhoneNumber == null) {
        break missingId;
      }

      return new PhoneNumberFieldBinding((LinearLayout) rootView, phoneNumberFieldCcpCode,
          phoneNumberFieldLlMainContainer, phoneNumberFieldTietPhoneNumber,
          phoneNumberFieldTilPhoneNumber);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
