/*
 * Holds direct references to the billing-information form's views, to the included toolbar,
 * phone-number and progress-indicator bindings, and to the view model that the layout's
 * expressions read. A concrete subclass passes every view in through the protected constructor and
 * implements setViewModel. Callers get an instance from inflate, which builds a fresh view tree,
 * or from bind, which wraps a view already inflated from the same layout. All view fields are
 * final and set once, so only the view model can change during the binding's life.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.bookingPayment.R;
import com.pellavan.app.bookingPayment.presentation.card.billingInformation.BillingInformationViewModel;
import com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding;
import com.pellavan.app.resources.databinding.PhoneNumberFieldBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

/**
 * The views of fragment_billing_information and the view model its expressions read, in the form
 * FragmentBillingInformationBindingImpl constructs it.
 */
public abstract class FragmentBillingInformationBinding extends ViewDataBinding {
  /**
   * The two AutoCompleteTextView fields take the city and country entries, and the
   * TextInputEditText fields below take address, email, town and zip code.
   */
  @NonNull
  public final AutoCompleteTextView fragmentBillingInformationActvCity;
  @NonNull
  public final AutoCompleteTextView fragmentBillingInformationActvCountry;
  @NonNull
  public final ConstraintLayout fragmentBillingInformationClForm;
  @NonNull
  public final TextInputEditText fragmentBillingInformationEtAddress;
  @NonNull
  public final TextInputEditText fragmentBillingInformationEtEmail;
  @NonNull
  public final TextInputEditText fragmentBillingInformationEtTown;
  @NonNull
  public final TextInputEditText fragmentBillingInformationEtZipCode;
  /**
   * Marked nullable, unlike the progress-indicator binding, so check it for null before reaching
   * into the phone-number field's views.
   */
  @Nullable
  public final PhoneNumberFieldBinding fragmentBillingInformationIPhoneNumber;
  @NonNull
  public final ProgressIndicatorBinding fragmentBillingInformationIclProgressBar;
  /**
   * Also nullable, so guard any access to the toolbar's views.
   */
  @Nullable
  public final EndIconMaterialToolbarBinding fragmentBillingInformationMaterialToolbar;
  @NonNull
  public final TextInputLayout fragmentBillingInformationTilAddress;
  @NonNull
  public final TextInputLayout fragmentBillingInformationTilCity;
  @NonNull
  public final TextInputLayout fragmentBillingInformationTilCountry;
  @NonNull
  public final TextInputLayout fragmentBillingInformationTilEmail;
  @NonNull
  public final TextInputLayout fragmentBillingInformationTilTown;
  @NonNull
  public final TextInputLayout fragmentBillingInformationTilZipCode;
  @NonNull
  public final Button fragmentBillingInfromationBtnContinue;
  @NonNull
  public final LinearLayout fragmentBillingInfromationLlButton;

  @Bindable
  protected BillingInformationViewModel mViewModel;

  /**
   * The count of locally observed fields goes straight to ViewDataBinding, and each of the
   * eighteen view arguments is stored unchanged in the final field of the same name.
   */
  protected FragmentBillingInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView fragmentBillingInformationActvCity,
      AutoCompleteTextView fragmentBillingInformationActvCountry,
      ConstraintLayout fragmentBillingInformationClForm,
      TextInputEditText fragmentBillingInformationEtAddress,
      TextInputEditText fragmentBillingInformationEtEmail,
      TextInputEditText fragmentBillingInformationEtTown,
      TextInputEditText fragmentBillingInformationEtZipCode,
      PhoneNumberFieldBinding fragmentBillingInformationIPhoneNumber,
      ProgressIndicatorBinding fragmentBillingInformationIclProgressBar,
      EndIconMaterialToolbarBinding fragmentBillingInformationMaterialToolbar,
      TextInputLayout fragmentBillingInformationTilAddress,
      TextInputLayout fragmentBillingInformationTilCity,
      TextInputLayout fragmentBillingInformationTilCountry,
      TextInputLayout fragmentBillingInformationTilEmail,
      TextInputLayout fragmentBillingInformationTilTown,
      TextInputLayout fragmentBillingInformationTilZipCode,
      Button fragmentBillingInfromationBtnContinue,
      LinearLayout fragmentBillingInfromationLlButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBillingInformationActvCity = fragmentBillingInformationActvCity;
    this.fragmentBillingInformationActvCountry = fragmentBillingInformationActvCountry;
    this.fragmentBillingInformationClForm = fragmentBillingInformationClForm;
    this.fragmentBillingInformationEtAddress = fragmentBillingInformationEtAddress;
    this.fragmentBillingInformationEtEmail = fragmentBillingInformationEtEmail;
    this.fragmentBillingInformationEtTown = fragmentBillingInformationEtTown;
    this.fragmentBillingInformationEtZipCode = fragmentBillingInformationEtZipCode;
    this.fragmentBillingInformationIPhoneNumber = fragmentBillingInformationIPhoneNumber;
    this.fragmentBillingInformationIclProgressBar = fragmentBillingInformationIclProgressBar;
    this.fragmentBillingInformationMaterialToolbar = fragmentBillingInformationMaterialToolbar;
    this.fragmentBillingInformationTilAddress = fragmentBillingInformationTilAddress;
    this.fragmentBillingInformationTilCity = fragmentBillingInformationTilCity;
    this.fragmentBillingInformationTilCountry = fragmentBillingInformationTilCountry;
    this.fragmentBillingInformationTilEmail = fragmentBillingInformationTilEmail;
    this.fragmentBillingInformationTilTown = fragmentBillingInformationTilTown;
    this.fragmentBillingInformationTilZipCode = fragmentBillingInformationTilZipCode;
    this.fragmentBillingInfromationBtnContinue = fragmentBillingInfromationBtnContinue;
    this.fragmentBillingInfromationLlButton = fragmentBillingInfromationLlButton;
  }

  /**
   * Abstract, so how the model reaches mViewModel and triggers a rebind is decided by the
   * subclass; getViewModel reads only mViewModel.
   */
  public abstract void setViewModel(@Nullable BillingInformationViewModel viewModel);

  /**
   * Returns null until a view model has been stored in mViewModel.
   */
  @Nullable
  public BillingInformationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_billing_information through ViewDataBinding.inflateInternal with the default
   * binding component; root supplies layout parameters and, when attachToRoot is true, also
   * becomes the parent.
   */
  @NonNull
  public static FragmentBillingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentBillingInformationBinding>inflateInternal(inflater, R.layout.fragment_billing_information, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_billing_information using the default component;
   * the cast assumes the library returns a binding of this type for that layout.
   */
  public static FragmentBillingInformationBinding bind(@NonNull View view) {
    return (FragmentBillingInformationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_billing_information);
  }
}
