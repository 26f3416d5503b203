/*
 * Exposes the views of the passenger_form_infant_visa layout as typed final fields and holds one
 * bindable value, the full name, which the concrete subclass writes into the layout. Callers get
 * an instance through inflate or bind. Each overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, using the default binding component unless one is
 * passed. setFullName is abstract, so storing the name and scheduling a rebind fall to the
 * subclass, while getFullName reads the shared mFullName field directly.
 */
package com.pellavan.app.checkIn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.checkIn.R;
import com.pellavan.app.resources.presentation.conditional_date_picker_view.ConditionalDatePickerView;
import com.pellavan.app.resources.presentation.conditional_field_view.ConditionalFieldView;

public abstract class PassengerFormInfantVisaBinding extends ViewDataBinding {
  @NonNull
  public final ConditionalDatePickerView passengerFormInfantVisaCdpvVisaExpiration;

  @NonNull
  public final ConditionalFieldView passengerFormInfantVisaCfvVisaNumber;

  @NonNull
  public final ConstraintLayout passengerFormInfantVisaClHeader;

  @NonNull
  public final LinearLayout passengerFormInfantVisaLlBody;

  @NonNull
  public final SwitchCompat passengerFormInfantVisaScVisa;

  @NonNull
  public final TextView passengerFormInfantVisaTvNameLabel;

  @NonNull
  public final TextView passengerFormInfantVisaTvOptional;

  @NonNull
  public final TextView passengerFormInfantVisaTvTitleVisa;

  @NonNull
  public final TextView passengerFormInfantVisaTvTypeCount;

  /**
   * Written by the subclass's setFullName and read back by getFullName; it stays null until a name
   * is set.
   */
  @Bindable
  protected String mFullName;

  /**
   * Receives views that the subclass has already located in the inflated layout and stores each in
   * its public field; _localFieldCount passes to ViewDataBinding unchanged.
   */
  protected PassengerFormInfantVisaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConditionalDatePickerView passengerFormInfantVisaCdpvVisaExpiration,
      ConditionalFieldView passengerFormInfantVisaCfvVisaNumber,
      ConstraintLayout passengerFormInfantVisaClHeader, LinearLayout passengerFormInfantVisaLlBody,
      SwitchCompat passengerFormInfantVisaScVisa, TextView passengerFormInfantVisaTvNameLabel,
      TextView passengerFormInfantVisaTvOptional, TextView passengerFormInfantVisaTvTitleVisa,
      TextView passengerFormInfantVisaTvTypeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passengerFormInfantVisaCdpvVisaExpiration = passengerFormInfantVisaCdpvVisaExpiration;
    this.passengerFormInfantVisaCfvVisaNumber = passengerFormInfantVisaCfvVisaNumber;
    this.passengerFormInfantVisaClHeader = passengerFormInfantVisaClHeader;
    this.passengerFormInfantVisaLlBody = passengerFormInfantVisaLlBody;
    this.passengerFormInfantVisaScVisa = passengerFormInfantVisaScVisa;
    this.passengerFormInfantVisaTvNameLabel = passengerFormInfantVisaTvNameLabel;
    this.passengerFormInfantVisaTvOptional = passengerFormInfantVisaTvOptional;
    this.passengerFormInfantVisaTvTitleVisa = passengerFormInfantVisaTvTitleVisa;
    this.passengerFormInfantVisaTvTypeCount = passengerFormInfantVisaTvTypeCount;
  }

  /**
   * The implementation stores the value in mFullName and schedules a rebind, so the text on screen
   * changes only when bindings next execute.
   */
  public abstract void setFullName(@Nullable String fullName);

  @Nullable
  public String getFullName() {
    return mFullName;
  }

  @NonNull
  public static PassengerFormInfantVisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; root and attachToRoot
    // mean the same as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassengerFormInfantVisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.passenger_form_infant_visa and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<PassengerFormInfantVisaBinding>inflateInternal(inflater, R.layout.passenger_form_infant_visa, root, attachToRoot, component);
  }

  @NonNull
  public static PassengerFormInfantVisaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is inflated detached, and the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassengerFormInfantVisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so no parent layout params are applied and nothing is
    // attached.
    return ViewDataBinding.<PassengerFormInfantVisaBinding>inflateInternal(inflater, R.layout.passenger_form_infant_visa, null, false, component);
  }

  @NonNull
  public static PassengerFormInfantVisaBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassengerFormInfantVisaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding to build for the view; the result is cast to
    // this type.
    return (PassengerFormInfantVisaBinding)bind(component, view, R.layout.passenger_form_infant_visa);
  }
}
