/*
 * Holds typed references to the views and included-layout bindings of the
 * add_passenger_basic_details layout, so callers reach form widgets through fields instead of
 * looking them up by id. Each public field is final and is assigned once in the constructor, in
 * the same order as its parameters. Instances are obtained through the static inflate and bind
 * factories, which hand the layout id and a binding component to ViewDataBinding. The overloads
 * without a component argument substitute DataBindingUtil's default component. The view model is
 * read here, but setting it is left to the abstract setter, which a concrete subclass implements.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.featurePool.components.alert.databinding.GenericAlertWithTitleBinding;
import com.pellavan.app.featurePool.components.alert.databinding.RecyclerDividerBinding;
import com.pellavan.app.search.R;
import com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel;

/**
 * Being abstract, this type fixes the public field set and factory methods that callers program
 * against, while the per-layout binding work and setViewModel live in a subclass.
 */
public abstract class AddPassengerBasicDetailsBinding extends ViewDataBinding {
  /**
   * This view field and the others below are marked non-null and final, so each refers to the same
   * widget for the whole life of the binding.
   */
  @NonNull
  public final MaterialAutoCompleteTextView addPassengerBasicDetailsActvGender;

  @NonNull
  public final MaterialAutoCompleteTextView addPassengerBasicDetailsActvNationality;

  @NonNull
  public final MaterialAutoCompleteTextView addPassengerBasicDetailsActvSpecialAssistance;

  @NonNull
  public final ImageButton addPassengerBasicDetailsBtnForeignNationality;

  @NonNull
  public final AppCompatCheckBox addPassengerBasicDetailsCbSaveData;

  @NonNull
  public final AppCompatCheckBox addPassengerBasicDetailsCbSpecialAssistance;

  /**
   * Holds a nested binding object for an included layout rather than a View, so reach the included
   * views through that object, not by casting the field to a View.
   */
  @NonNull
  public final RecyclerDividerBinding addPassengerBasicDetailsCheckboxDivider;

  @NonNull
  public final MaterialCardView addPassengerBasicDetailsCvCustomerIdError;

  /**
   * Like the divider above, this field is a nested binding for the included alert layout, not a
   * View.
   */
  @NonNull
  public final GenericAlertWithTitleBinding addPassengerBasicDetailsIAlertDataPassport;

  @NonNull
  public final ImageButton addPassengerBasicDetailsIbCustomerIdArrow;

  @NonNull
  public final ImageView addPassengerBasicDetailsIvCustomerId;

  @NonNull
  public final LinearLayout addPassengerBasicDetailsLlSaveData;

  @NonNull
  public final AppCompatRadioButton addPassengerBasicDetailsRbForeignNationalityNo;

  @NonNull
  public final AppCompatRadioButton addPassengerBasicDetailsRbForeignNationalityYes;

  @NonNull
  public final RadioGroup addPassengerBasicDetailsRgForeignNationality;

  @NonNull
  public final TextInputEditText addPassengerBasicDetailsTietBirthday;

  @NonNull
  public final TextInputEditText addPassengerBasicDetailsTietCustomerId;

  @NonNull
  public final TextInputEditText addPassengerBasicDetailsTietFirstName;

  @NonNull
  public final TextInputEditText addPassengerBasicDetailsTietLastName;

  @NonNull
  public final TextInputLayout addPassengerBasicDetailsTilBirthday;

  @NonNull
  public final TextInputLayout addPassengerBasicDetailsTilCustomerId;

  @NonNull
  public final TextInputLayout addPassengerBasicDetailsTilFirstName;

  @NonNull
  public final TextInputLayout addPassengerBasicDetailsTilGender;

  @NonNull
  public final TextInputLayout addPassengerBasicDetailsTilLastName;

  @NonNull
  public final TextInputLayout addPassengerBasicDetailsTilNationality;

  @NonNull
  public final TextInputLayout addPassengerBasicDetailsTilSpecialAssistance;

  @NonNull
  public final TextView addPassengerBasicDetailsTvCustomerIdTitleDescription;

  @NonNull
  public final TextView addPassengerBasicDetailsTvCustomerIdTitleError;

  @NonNull
  public final TextView addPassengerBasicDetailsTvForeignNationality;

  @NonNull
  public final AppCompatTextView addPassengerBasicDetailsTvForeignNationalityTooltip;

  @Bindable
  protected AddPassengerViewModel mViewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which uses it to size its tracking of
   * observed local fields. The remaining arguments are the already resolved views and nested
   * bindings, stored one-to-one in the matching fields.
   */
  protected AddPassengerBasicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialAutoCompleteTextView addPassengerBasicDetailsActvGender,
      MaterialAutoCompleteTextView addPassengerBasicDetailsActvNationality,
      MaterialAutoCompleteTextView addPassengerBasicDetailsActvSpecialAssistance,
      ImageButton addPassengerBasicDetailsBtnForeignNationality,
      AppCompatCheckBox addPassengerBasicDetailsCbSaveData,
      AppCompatCheckBox addPassengerBasicDetailsCbSpecialAssistance,
      RecyclerDividerBinding addPassengerBasicDetailsCheckboxDivider,
      MaterialCardView addPassengerBasicDetailsCvCustomerIdError,
      GenericAlertWithTitleBinding addPassengerBasicDetailsIAlertDataPassport,
      ImageButton addPassengerBasicDetailsIbCustomerIdArrow,
      ImageView addPassengerBasicDetailsIvCustomerId, LinearLayout addPassengerBasicDetailsLlSaveData,
      AppCompatRadioButton addPassengerBasicDetailsRbForeignNationalityNo,
      AppCompatRadioButton addPassengerBasicDetailsRbForeignNationalityYes,
      RadioGroup addPassengerBasicDetailsRgForeignNationality,
      TextInputEditText addPassengerBasicDetailsTietBirthday,
      TextInputEditText addPassengerBasicDetailsTietCustomerId,
      TextInputEditText addPassengerBasicDetailsTietFirstName,
      TextInputEditText addPassengerBasicDetailsTietLastName,
      TextInputLayout addPassengerBasicDetailsTilBirthday,
      TextInputLayout addPassengerBasicDetailsTilCustomerId,
      TextInputLayout addPassengerBasicDetailsTilFirstName,
      TextInputLayout addPassengerBasicDetailsTilGender,
      TextInputLayout addPassengerBasicDetailsTilLastName,
      TextInputLayout addPassengerBasicDetailsTilNationality,
      TextInputLayout addPassengerBasicDetailsTilSpecialAssistance,
      TextView addPassengerBasicDetailsTvCustomerIdTitleDescription,
      TextView addPassengerBasicDetailsTvCustomerIdTitleError,
      TextView addPassengerBasicDetailsTvForeignNationality,
      AppCompatTextView addPassengerBasicDetailsTvForeignNationalityTooltip) {
    // The superclass records the root view and binding component before any field is assigned, so
    // the fields are set only after the base binding exists.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPassengerBasicDetailsActvGender = addPassengerBasicDetailsActvGender;
    this.addPassengerBasicDetailsActvNationality = addPassengerBasicDetailsActvNationality;
    this.addPassengerBasicDetailsActvSpecialAssistance = addPassengerBasicDetailsActvSpecialAssistance;
    this.addPassengerBasicDetailsBtnForeignNationality = addPassengerBasicDetailsBtnForeignNationality;
    this.addPassengerBasicDetailsCbSaveData = addPassengerBasicDetailsCbSaveData;
    this.addPassengerBasicDetailsCbSpecialAssistance = addPassengerBasicDetailsCbSpecialAssistance;
    this.addPassengerBasicDetailsCheckboxDivider = addPassengerBasicDetailsCheckboxDivider;
    this.addPassengerBasicDetailsCvCustomerIdError = addPassengerBasicDetailsCvCustomerIdError;
    this.addPassengerBasicDetailsIAlertDataPassport = addPassengerBasicDetailsIAlertDataPassport;
    this.addPassengerBasicDetailsIbCustomerIdArrow = addPassengerBasicDetailsIbCustomerIdArrow;
    this.addPassengerBasicDetailsIvCustomerId = addPassengerBasicDetailsIvCustomerId;
    this.addPassengerBasicDetailsLlSaveData = addPassengerBasicDetailsLlSaveData;
    this.addPassengerBasicDetailsRbForeignNationalityNo = addPassengerBasicDetailsRbForeignNationalityNo;
    this.addPassengerBasicDetailsRbForeignNationalityYes = addPassengerBasicDetailsRbForeignNationalityYes;
    this.addPassengerBasicDetailsRgForeignNationality = addPassengerBasicDetailsRgForeignNationality;
    this.addPassengerBasicDetailsTietBirthday = addPassengerBasicDetailsTietBirthday;
    this.addPassengerBasicDetailsTietCustomerId = addPassengerBasicDetailsTietCustomerId;
    this.addPassengerBasicDetailsTietFirstName = addPassengerBasicDetailsTietFirstName;
    this.addPassengerBasicDetailsTietLastName = addPassengerBasicDetailsTietLastName;
    this.addPassengerBasicDetailsTilBirthday = addPassengerBasicDetailsTilBirthday;
    this.addPassengerBasicDetailsTilCustomerId = addPassengerBasicDetailsTilCustomerId;
    this.addPassengerBasicDetailsTilFirstName = addPassengerBasicDetailsTilFirstName;
    this.addPassengerBasicDetailsTilGender = addPassengerBasicDetailsTilGender;
    this.addPassengerBasicDetailsTilLastName = addPassengerBasicDetailsTilLastName;
    this.addPassengerBasicDetailsTilNationality = addPassengerBasicDetailsTilNationality;
    this.addPassengerBasicDetailsTilSpecialAssistance = addPassengerBasicDetailsTilSpecialAssistance;
    this.addPassengerBasicDetailsTvCustomerIdTitleDescription = addPassengerBasicDetailsTvCustomerIdTitleDescription;
    this.addPassengerBasicDetailsTvCustomerIdTitleError = addPassengerBasicDetailsTvCustomerIdTitleError;
    this.addPassengerBasicDetailsTvForeignNationality = addPassengerBasicDetailsTvForeignNationality;
    this.addPassengerBasicDetailsTvForeignNationalityTooltip = addPassengerBasicDetailsTvForeignNationalityTooltip;
  }

  /**
   * Implemented by a concrete subclass, which is expected to store the model in mViewModel; the
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable AddPassengerViewModel viewModel);

  /**
   * Returns whatever is currently in mViewModel, so it is null until a model has been stored.
   */
  @Nullable
  public AddPassengerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Routes to the four-argument overload with DataBindingUtil's default component, which is null
   * when no default component has been registered.
   */
  @NonNull
  public static AddPassengerBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPassengerBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates add_passenger_basic_details and binds it. When attachToRoot is
    // false, root only supplies layout parameters, and the caller must add the returned root view
    // itself.
    return ViewDataBinding.<AddPassengerBasicDetailsBinding>inflateInternal(inflater, R.layout.add_passenger_basic_details, root, attachToRoot, component);
  }

  @NonNull
  public static AddPassengerBasicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes the default component and inflates with no parent, so the
    // root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPassengerBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach mean the returned binding's root stands alone until the caller
    // places it in a hierarchy.
    return ViewDataBinding.<AddPassengerBasicDetailsBinding>inflateInternal(inflater, R.layout.add_passenger_basic_details, null, false, component);
  }

  /**
   * Use bind when the layout is already inflated, for example by an existing view hierarchy; the
   * view must be the root of add_passenger_basic_details.
   */
  @NonNull
  public static AddPassengerBasicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPassengerBasicDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected bind on ViewDataBinding returns a general binding keyed by the layout id; the
    // cast to this type holds only when the view came from add_passenger_basic_details.
    return (AddPassengerBasicDetailsBinding)bind(component, view, R.layout.add_passenger_basic_details);
  }
}
