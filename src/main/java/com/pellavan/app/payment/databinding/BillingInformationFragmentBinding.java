/*
 * Plain view binding for billing_information_fragment. bind looks up sixteen child views by id,
 * stops with a NullPointerException naming the first one that is absent, then builds the binding
 * with each view cast to its field's type. The three included layouts (phone number, progress and
 * toolbar) are wrapped in their own bindings by calling each one's bind on the view found. Unlike
 * AddCardFragmentBinding, it holds no view model and uses no binding component; getRoot returns
 * the LinearLayout root.
 */
package com.pellavan.app.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.payment.R;
import com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding;
import com.pellavan.app.resources.databinding.PhoneNumberFieldBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

/** View binding of billing_information_fragment (the billing address form). */
public final class BillingInformationFragmentBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout, so the layout's root must
   * be one.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final AutoCompleteTextView billingInformationFragmentActvCountry;
  @NonNull public final Button billingInformationFragmentBtnPay;
  @NonNull public final CheckBox billingInformationFragmentCbBillingRemember;
  @NonNull public final TextInputEditText billingInformationFragmentEtAddress;
  @NonNull public final TextInputEditText billingInformationFragmentEtCity;
  @NonNull public final TextInputEditText billingInformationFragmentEtTown;
  @NonNull public final TextInputEditText billingInformationFragmentEtZipCode;
  /**
   * An included layout held as its binding, built by PhoneNumberFieldBinding.bind on the include
   * view that was found.
   */
  @NonNull public final PhoneNumberFieldBinding billingInformationFragmentIPhoneNumber;
  @NonNull public final LinearLayout billingInformationFragmentLlBtn;
  @NonNull public final ProgressIndicatorBinding billingInformationFragmentMaterialProgressInclude;
  @NonNull public final EndIconMaterialToolbarBinding billingInformationFragmentMaterialToolbar;
  @NonNull public final TextInputLayout billingInformationFragmentTilAddress;
  @NonNull public final TextInputLayout billingInformationFragmentTilCity;
  @NonNull public final TextInputLayout billingInformationFragmentTilCountry;
  @NonNull public final TextInputLayout billingInformationFragmentTilTown;
  @NonNull public final TextInputLayout billingInformationFragmentTilZipCode;

  /**
   * Parameter names are the field names without the billingInformationFragment prefix, and bind
   * passes them in exactly this order.
   */
  private BillingInformationFragmentBinding(@NonNull LinearLayout rootView, @NonNull AutoCompleteTextView actvCountry,
      @NonNull Button btnPay, @NonNull CheckBox cbBillingRemember, @NonNull TextInputEditText etAddress,
      @NonNull TextInputEditText etCity, @NonNull TextInputEditText etTown, @NonNull TextInputEditText etZipCode,
      @NonNull PhoneNumberFieldBinding iPhoneNumber, @NonNull LinearLayout llBtn,
      @NonNull ProgressIndicatorBinding materialProgressInclude, @NonNull EndIconMaterialToolbarBinding materialToolbar,
      @NonNull TextInputLayout tilAddress, @NonNull TextInputLayout tilCity, @NonNull TextInputLayout tilCountry,
      @NonNull TextInputLayout tilTown, @NonNull TextInputLayout tilZipCode) {
    this.rootView = rootView;
    this.billingInformationFragmentActvCountry = actvCountry;
    this.billingInformationFragmentBtnPay = btnPay;
    this.billingInformationFragmentCbBillingRemember = cbBillingRemember;
    this.billingInformationFragmentEtAddress = etAddress;
    this.billingInformationFragmentEtCity = etCity;
    this.billingInformationFragmentEtTown = etTown;
    this.billingInformationFragmentEtZipCode = etZipCode;
    this.billingInformationFragmentIPhoneNumber = iPhoneNumber;
    this.billingInformationFragmentLlBtn = llBtn;
    this.billingInformationFragmentMaterialProgressInclude = materialProgressInclude;
    this.billingInformationFragmentMaterialToolbar = materialToolbar;
    this.billingInformationFragmentTilAddress = tilAddress;
    this.billingInformationFragmentTilCity = tilCity;
    this.billingInformationFragmentTilCountry = tilCountry;
    this.billingInformationFragmentTilTown = tilTown;
    this.billingInformationFragmentTilZipCode = tilZipCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingInformationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent so the root gets layout params from it, but without attaching, so
    // attaching stays under the control of attachToParent.
    View root = inflater.inflate(R.layout.billing_information_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingInformationFragmentBinding bind(@NonNull View rootView) {
    // Each id's position is the index bind reads from views[] below. Index 7 is the phone-number
    // include, 9 the progress include and 10 the toolbar, so any id inserted or reordered here
    // must be mirrored in the constructor call.
    int[] ids = {R.id.billing_information_fragment_actv_country, R.id.billing_information_fragment_btn_pay,
        R.id.billing_information_fragment_cb_billing_remember, R.id.billing_information_fragment_et_address,
        R.id.billing_information_fragment_et_city, R.id.billing_information_fragment_et_town,
        R.id.billing_information_fragment_et_zip_code, R.id.billing_information_fragment_i_phone_number,
        R.id.billing_information_fragment_ll_btn, R.id.billing_information_fragment_material_progress_include,
        R.id.billing_information_fragment_material_toolbar, R.id.billing_information_fragment_til_address,
        R.id.billing_information_fragment_til_city, R.id.billing_information_fragment_til_country,
        R.id.billing_information_fragment_til_town, R.id.billing_information_fragment_til_zip_code};
    // Filled in id order; once the loop finishes every entry is non-null, because a null throws
    // first.
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // The first missing id aborts binding, and the ids after it are not checked.
      if (views[i] == null) {
        // getResourceName turns the int id into a readable name of the form package:id/entry for
        // the error message.
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The casts follow the id list: if the view at some id has a different type, this fails with
    // ClassCastException. The three include entries are passed to their binding's bind instead of
    // being cast.
    return new BillingInformationFragmentBinding((LinearLayout) rootView, (AutoCompleteTextView) views[0],
        (Button) views[1], (CheckBox) views[2], (TextInputEditText) views[3], (TextInputEditText) views[4],
        (TextInputEditText) views[5], (TextInputEditText) views[6], PhoneNumberFieldBinding.bind(views[7]),
        (LinearLayout) views[8], ProgressIndicatorBinding.bind(views[9]), EndIconMaterialToolbarBinding.bind(views[10]),
        (TextInputLayout) views[11], (TextInputLayout) views[12], (TextInputLayout) views[13],
        (TextInputLayout) views[14], (TextInputLayout) views[15]);
  }
}
