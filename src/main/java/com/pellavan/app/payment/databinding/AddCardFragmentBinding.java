/*
 * Data-binding class for add_card_fragment. It holds the card, cardholder and billing inputs,
 * their TextInputLayout wrappers, three included layouts kept as their own bindings, and a bound
 * AddCardViewModel. The static inflate and bind methods go through ViewDataBinding with the
 * default binding component; a subclass calls the protected constructor with every view, and the
 * final fields stay fixed for the binding's life. The model is kept in mViewModel, written by
 * setViewModel, which this class leaves abstract, and read back by getViewModel.
 */
package com.pellavan.app.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.payment.R;
import com.pellavan.app.payment.presentation.add_card.AddCardViewModel;
import com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding;
import com.pellavan.app.resources.databinding.PhoneNumberFieldBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

/** The views of add_card_fragment and its bound view model (the concrete class is AddCardFragmentBindingImpl). */
public abstract class AddCardFragmentBinding extends ViewDataBinding {
  /**
   * City and country are AutoCompleteTextView, so they take typed text and can show a suggestion
   * dropdown, unlike the TextInputEditText fields below.
   */
  @NonNull public final AutoCompleteTextView addCardFragmentActvCity;
  @NonNull public final AutoCompleteTextView addCardFragmentActvCountry;
  @NonNull public final Button addCardFragmentBtnPay;
  @NonNull public final CheckBox addCardFragmentCbCardRemember;
  /**
   * Edit fields for the address, card data, cardholder names, email, town and zip; each one has a
   * TextInputLayout whose name ends the same way.
   */
  @NonNull public final TextInputEditText addCardFragmentEtAddress;
  @NonNull public final TextInputEditText addCardFragmentEtCardNumber;
  @NonNull public final TextInputEditText addCardFragmentEtCvv;
  @NonNull public final TextInputEditText addCardFragmentEtDate;
  @NonNull public final TextInputEditText addCardFragmentEtEmail;
  @NonNull public final TextInputEditText addCardFragmentEtFirstName;
  @NonNull public final TextInputEditText addCardFragmentEtLastName;
  @NonNull public final TextInputEditText addCardFragmentEtTown;
  @NonNull public final TextInputEditText addCardFragmentEtZipCode;
  /**
   * An included layout, so this field is the include's own binding rather than a view, and its
   * inner views are reached through that binding.
   */
  @NonNull public final PhoneNumberFieldBinding addCardFragmentIPhoneNumber;
  @NonNull public final LinearLayout addCardFragmentLlBtn;
  /**
   * The progress indicator and the toolbar are included layouts too, each held as its own binding
   * class.
   */
  @NonNull public final ProgressIndicatorBinding addCardFragmentMaterialProgressInclude;
  @NonNull public final EndIconMaterialToolbarBinding addCardFragmentMaterialToolbar;
  /**
   * TextInputLayout wrappers, one per input: their eleven names match the nine edit fields and the
   * two dropdowns, and hints and errors are shown through these wrappers.
   */
  @NonNull public final TextInputLayout addCardFragmentTilAddress;
  @NonNull public final TextInputLayout addCardFragmentTilCardNumber;
  @NonNull public final TextInputLayout addCardFragmentTilCity;
  @NonNull public final TextInputLayout addCardFragmentTilCountry;
  @NonNull public final TextInputLayout addCardFragmentTilCvv;
  @NonNull public final TextInputLayout addCardFragmentTilDate;
  @NonNull public final TextInputLayout addCardFragmentTilEmail;
  @NonNull public final TextInputLayout addCardFragmentTilFirstName;
  @NonNull public final TextInputLayout addCardFragmentTilLastName;
  @NonNull public final TextInputLayout addCardFragmentTilTown;
  @NonNull public final TextInputLayout addCardFragmentTilZipCode;
  @NonNull public final TextView addCardFragmentTvLabelBilling;
  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull public final View addCardFragmentView;

  /**
   * Starts null, and getViewModel returns it as is, so callers must handle null until setViewModel
   * has run.
   */
  @Bindable
  protected AddCardViewModel mViewModel;

  /**
   * Every field is assigned from the parameter in the same position, so the caller's argument
   * order must match this list exactly.
   */
  protected AddCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView addCardFragmentActvCity, AutoCompleteTextView addCardFragmentActvCountry,
      Button addCardFragmentBtnPay, CheckBox addCardFragmentCbCardRemember,
      TextInputEditText addCardFragmentEtAddress, TextInputEditText addCardFragmentEtCardNumber,
      TextInputEditText addCardFragmentEtCvv, TextInputEditText addCardFragmentEtDate,
      TextInputEditText addCardFragmentEtEmail, TextInputEditText addCardFragmentEtFirstName,
      TextInputEditText addCardFragmentEtLastName, TextInputEditText addCardFragmentEtTown,
      TextInputEditText addCardFragmentEtZipCode, PhoneNumberFieldBinding addCardFragmentIPhoneNumber,
      LinearLayout addCardFragmentLlBtn, ProgressIndicatorBinding addCardFragmentMaterialProgressInclude,
      EndIconMaterialToolbarBinding addCardFragmentMaterialToolbar, TextInputLayout addCardFragmentTilAddress,
      TextInputLayout addCardFragmentTilCardNumber, TextInputLayout addCardFragmentTilCity,
      TextInputLayout addCardFragmentTilCountry, TextInputLayout addCardFragmentTilCvv,
      TextInputLayout addCardFragmentTilDate, TextInputLayout addCardFragmentTilEmail,
      TextInputLayout addCardFragmentTilFirstName, TextInputLayout addCardFragmentTilLastName,
      TextInputLayout addCardFragmentTilTown, TextInputLayout addCardFragmentTilZipCode,
      TextView addCardFragmentTvLabelBilling, View addCardFragmentView) {
    // _bindingComponent and _localFieldCount are passed on to ViewDataBinding untouched.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardFragmentActvCity = addCardFragmentActvCity;
    this.addCardFragmentActvCountry = addCardFragmentActvCountry;
    this.addCardFragmentBtnPay = addCardFragmentBtnPay;
    this.addCardFragmentCbCardRemember = addCardFragmentCbCardRemember;
    this.addCardFragmentEtAddress = addCardFragmentEtAddress;
    this.addCardFragmentEtCardNumber = addCardFragmentEtCardNumber;
    this.addCardFragmentEtCvv = addCardFragmentEtCvv;
    this.addCardFragmentEtDate = addCardFragmentEtDate;
    this.addCardFragmentEtEmail = addCardFragmentEtEmail;
    this.addCardFragmentEtFirstName = addCardFragmentEtFirstName;
    this.addCardFragmentEtLastName = addCardFragmentEtLastName;
    this.addCardFragmentEtTown = addCardFragmentEtTown;
    this.addCardFragmentEtZipCode = addCardFragmentEtZipCode;
    this.addCardFragmentIPhoneNumber = addCardFragmentIPhoneNumber;
    this.addCardFragmentLlBtn = addCardFragmentLlBtn;
    this.addCardFragmentMaterialProgressInclude = addCardFragmentMaterialProgressInclude;
    this.addCardFragmentMaterialToolbar = addCardFragmentMaterialToolbar;
    this.addCardFragmentTilAddress = addCardFragmentTilAddress;
    this.addCardFragmentTilCardNumber = addCardFragmentTilCardNumber;
    this.addCardFragmentTilCity = addCardFragmentTilCity;
    this.addCardFragmentTilCountry = addCardFragmentTilCountry;
    this.addCardFragmentTilCvv = addCardFragmentTilCvv;
    this.addCardFragmentTilDate = addCardFragmentTilDate;
    this.addCardFragmentTilEmail = addCardFragmentTilEmail;
    this.addCardFragmentTilFirstName = addCardFragmentTilFirstName;
    this.addCardFragmentTilLastName = addCardFragmentTilLastName;
    this.addCardFragmentTilTown = addCardFragmentTilTown;
    this.addCardFragmentTilZipCode = addCardFragmentTilZipCode;
    this.addCardFragmentTvLabelBilling = addCardFragmentTvLabelBilling;
    this.addCardFragmentView = addCardFragmentView;
  }

  /**
   * Declared abstract; code in this class never writes mViewModel itself.
   */
  public abstract void setViewModel(@Nullable AddCardViewModel viewModel);

  @Nullable
  public AddCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates add_card_fragment through ViewDataBinding with the default binding component; root
   * and attachToRoot have the same meaning as in LayoutInflater.inflate.
   */
  @NonNull
  public static AddCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AddCardFragmentBinding>inflateInternal(inflater, R.layout.add_card_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflating with no root and no attaching, so the caller must add the returned root view
   * to a parent itself.
   */
  @NonNull
  public static AddCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AddCardFragmentBinding>inflateInternal(inflater, R.layout.add_card_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; the cast assumes the view came from add_card_fragment.
   */
  @NonNull
  public static AddCardFragmentBinding bind(@NonNull View view) {
    return (AddCardFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.add_card_fragment);
  }
}
