/*
 * Declares typed handles for the views of the add_passenger_infant_basic_details layout, which
 * cover name, birthday, gender and nationality fields and a yes/no choice on foreign nationality,
 * together with the AddPassengerViewModel variable it binds. A subclass supplies setViewModel. The
 * inflate overloads create a new view tree from that layout, bind wraps one already inflated, and
 * the overloads without a component use DataBindingUtil's default component. Unlike the
 * destination binding, no field here declares a two-way link; any such wiring lives in whatever
 * implements setViewModel.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel;

public abstract class AddPassengerInfantBasicDetailsBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Gender and nationality are MaterialAutoCompleteTextView fields, so callers can give them an
   * adapter of choices as well as read their text.
   */
  @NonNull
  public final MaterialAutoCompleteTextView addPassengerInfantBasicDetailsActvGender;

  @NonNull
  public final MaterialAutoCompleteTextView addPassengerInfantBasicDetailsActvNationality;

  @NonNull
  public final ImageButton addPassengerInfantBasicDetailsBtnForeignNationality;

  /**
   * The No and Yes buttons are held apart from their RadioGroup below, so code can check one
   * button directly or read the group's checked id.
   */
  @NonNull
  public final AppCompatRadioButton addPassengerInfantBasicDetailsRbForeignNationalityNo;

  @NonNull
  public final AppCompatRadioButton addPassengerInfantBasicDetailsRbForeignNationalityYes;

  @NonNull
  public final RadioGroup addPassengerInfantBasicDetailsRgForeignNationality;

  /**
   * Birthday, first name and last name are plain TextInputEditText fields; each has a matching
   * TextInputLayout declared after them.
   */
  @NonNull
  public final TextInputEditText addPassengerInfantBasicDetailsTietBirthday;

  @NonNull
  public final TextInputEditText addPassengerInfantBasicDetailsTietFirstName;

  @NonNull
  public final TextInputEditText addPassengerInfantBasicDetailsTietLastName;

  @NonNull
  public final TextInputLayout addPassengerInfantBasicDetailsTilBirthday;

  @NonNull
  public final TextInputLayout addPassengerInfantBasicDetailsTilFirstName;

  @NonNull
  public final TextInputLayout addPassengerInfantBasicDetailsTilGender;

  @NonNull
  public final TextInputLayout addPassengerInfantBasicDetailsTilLastName;

  @NonNull
  public final TextInputLayout addPassengerInfantBasicDetailsTilNationality;

  @NonNull
  public final TextView addPassengerInfantBasicDetailsTvForeignNationality;

  @NonNull
  public final AppCompatTextView addPassengerInfantBasicDetailsTvForeignNationalityTooltip;

  @Bindable
  protected AddPassengerViewModel mViewModel;

  /**
   * All sixteen views are stored exactly as passed; _localFieldCount alone goes to ViewDataBinding
   * to size its table of observed fields.
   */
  protected AddPassengerInfantBasicDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      MaterialAutoCompleteTextView addPassengerInfantBasicDetailsActvGender,
      MaterialAutoCompleteTextView addPassengerInfantBasicDetailsActvNationality,
      ImageButton addPassengerInfantBasicDetailsBtnForeignNationality,
      AppCompatRadioButton addPassengerInfantBasicDetailsRbForeignNationalityNo,
      AppCompatRadioButton addPassengerInfantBasicDetailsRbForeignNationalityYes,
      RadioGroup addPassengerInfantBasicDetailsRgForeignNationality,
      TextInputEditText addPassengerInfantBasicDetailsTietBirthday,
      TextInputEditText addPassengerInfantBasicDetailsTietFirstName,
      TextInputEditText addPassengerInfantBasicDetailsTietLastName,
      TextInputLayout addPassengerInfantBasicDetailsTilBirthday,
      TextInputLayout addPassengerInfantBasicDetailsTilFirstName,
      TextInputLayout addPassengerInfantBasicDetailsTilGender,
      TextInputLayout addPassengerInfantBasicDetailsTilLastName,
      TextInputLayout addPassengerInfantBasicDetailsTilNationality,
      TextView addPassengerInfantBasicDetailsTvForeignNationality,
      AppCompatTextView addPassengerInfantBasicDetailsTvForeignNationalityTooltip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPassengerInfantBasicDetailsActvGender = addPassengerInfantBasicDetailsActvGender;
    this.addPassengerInfantBasicDetailsActvNationality = addPassengerInfantBasicDetailsActvNationality;
    this.addPassengerInfantBasicDetailsBtnForeignNationality = addPassengerInfantBasicDetailsBtnForeignNationality;
    this.addPassengerInfantBasicDetailsRbForeignNationalityNo = addPassengerInfantBasicDetailsRbForeignNationalityNo;
    this.addPassengerInfantBasicDetailsRbForeignNationalityYes = addPassengerInfantBasicDetailsRbForeignNationalityYes;
    this.addPassengerInfantBasicDetailsRgForeignNationality = addPassengerInfantBasicDetailsRgForeignNationality;
    this.addPassengerInfantBasicDetailsTietBirthday = addPassengerInfantBasicDetailsTietBirthday;
    this.addPassengerInfantBasicDetailsTietFirstName = addPassengerInfantBasicDetailsTietFirstName;
    this.addPassengerInfantBasicDetailsTietLastName = addPassengerInfantBasicDetailsTietLastName;
    this.addPassengerInfantBasicDetailsTilBirthday = addPassengerInfantBasicDetailsTilBirthday;
    this.addPassengerInfantBasicDetailsTilFirstName = addPassengerInfantBasicDetailsTilFirstName;
    this.addPassengerInfantBasicDetailsTilGender = addPassengerInfantBasicDetailsTilGender;
    this.addPassengerInfantBasicDetailsTilLastName = addPassengerInfantBasicDetailsTilLastName;
    this.addPassengerInfantBasicDetailsTilNationality = addPassengerInfantBasicDetailsTilNationality;
    this.addPassengerInfantBasicDetailsTvForeignNationality = addPassengerInfantBasicDetailsTvForeignNationality;
    this.addPassengerInfantBasicDetailsTvForeignNationalityTooltip = addPassengerInfantBasicDetailsTvForeignNationalityTooltip;
  }

  /**
   * Concrete bindings decide what a new view model triggers; here only the field and its getter
   * are defined.
   */
  public abstract void setViewModel(@Nullable AddPassengerViewModel viewModel);

  @Nullable
  public AddPassengerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the deprecated overload with DataBindingUtil's default component. With
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static AddPassengerInfantBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPassengerInfantBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout add_passenger_infant_basic_details and returns its binding
    // typed as this class.
    return ViewDataBinding.<AddPassengerInfantBasicDetailsBinding>inflateInternal(inflater, com.pellavan.app.search.R.layout.add_passenger_infant_basic_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static AddPassengerInfantBasicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPassengerInfantBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddPassengerInfantBasicDetailsBinding>inflateInternal(inflater, com.pellavan.app.search.R.layout.add_passenger_infant_basic_details, null, false, component);
  }

  /**
   * Wraps an existing view of this layout; use it when the view was inflated without data binding.
   */
  @NonNull
  public static AddPassengerInfantBasicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPassengerInfantBasicDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is cast here to the infant details
    // type.
    return (AddPassengerInfantBasicDetailsBinding)bind(component, view, com.pellavan.app.search.R.layout.add_passenger_infant_basic_details);
  }
}
