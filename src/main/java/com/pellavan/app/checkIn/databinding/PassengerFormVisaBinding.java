/*
 * Declares typed view fields and four bindable values for the passenger_form_visa layout: the full
 * name, a NoEditablePassengerData object, and two strings for the passport and visa images. Each
 * setter is abstract and each getter returns the protected field it matches, so a concrete
 * subclass decides how values reach the views. Instances come from the inflate and bind factories.
 * These pass R.layout.passenger_form_visa and, unless one is given, the default binding component
 * to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pellavan.app.checkIn.R;
import com.pellavan.app.checkIn.presentation.travelDocuments.model.NoEditablePassengerData;
import com.pellavan.app.featurePool.components.alert.databinding.RecyclerDividerBinding;
import com.pellavan.app.resources.presentation.conditional_date_picker_view.ConditionalDatePickerView;
import com.pellavan.app.resources.presentation.conditional_field_view.ConditionalFieldView;

public abstract class PassengerFormVisaBinding extends ViewDataBinding {
  @NonNull
  public final ConditionalDatePickerView passengerFormVisaCdpvVisaExpiration;

  @NonNull
  public final ConditionalFieldView passengerFormVisaCfvVisaNumber;

  @NonNull
  public final ConstraintLayout passengerFormVisaClHeader;

  /**
   * This field holds a RecyclerDividerBinding rather than a view, so the divider's own views are
   * reached through that object.
   */
  @NonNull
  public final RecyclerDividerBinding passengerFormVisaISeparatorEnd;

  @NonNull
  public final LinearLayout passengerFormVisaLlBody;

  /**
   * The carousel list of this form; its adapter and items are set from outside this class.
   */
  @NonNull
  public final RecyclerView passengerFormVisaRvCarousel;

  @NonNull
  public final SwitchCompat passengerFormVisaScVisa;

  @NonNull
  public final TextView passengerFormVisaTvCardVisa;

  @NonNull
  public final TextView passengerFormVisaTvNameLabel;

  @NonNull
  public final TextView passengerFormVisaTvOptional;

  @NonNull
  public final TextView passengerFormVisaTvTitleVisa;

  @NonNull
  public final TextView passengerFormVisaTvTypeCount;

  @NonNull
  public final TextView passengerFormVisaTvVisaInPassport;

  /**
   * The four bindable fields are returned unchanged by the getters below and stay null until their
   * setters are called.
   */
  @Bindable
  protected String mFullName;

  @Bindable
  protected NoEditablePassengerData mPassengerData;

  @Bindable
  protected String mPassportImage;

  @Bindable
  protected String mVisaImage;

  /**
   * Stores the views and the divider binding that the subclass has already resolved from the
   * inflated layout; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected PassengerFormVisaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConditionalDatePickerView passengerFormVisaCdpvVisaExpiration,
      ConditionalFieldView passengerFormVisaCfvVisaNumber,
      ConstraintLayout passengerFormVisaClHeader, RecyclerDividerBinding passengerFormVisaISeparatorEnd,
      LinearLayout passengerFormVisaLlBody, RecyclerView passengerFormVisaRvCarousel,
      SwitchCompat passengerFormVisaScVisa, TextView passengerFormVisaTvCardVisa,
      TextView passengerFormVisaTvNameLabel, TextView passengerFormVisaTvOptional,
      TextView passengerFormVisaTvTitleVisa, TextView passengerFormVisaTvTypeCount,
      TextView passengerFormVisaTvVisaInPassport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passengerFormVisaCdpvVisaExpiration = passengerFormVisaCdpvVisaExpiration;
    this.passengerFormVisaCfvVisaNumber = passengerFormVisaCfvVisaNumber;
    this.passengerFormVisaClHeader = passengerFormVisaClHeader;
    this.passengerFormVisaISeparatorEnd = passengerFormVisaISeparatorEnd;
    this.passengerFormVisaLlBody = passengerFormVisaLlBody;
    this.passengerFormVisaRvCarousel = passengerFormVisaRvCarousel;
    this.passengerFormVisaScVisa = passengerFormVisaScVisa;
    this.passengerFormVisaTvCardVisa = passengerFormVisaTvCardVisa;
    this.passengerFormVisaTvNameLabel = passengerFormVisaTvNameLabel;
    this.passengerFormVisaTvOptional = passengerFormVisaTvOptional;
    this.passengerFormVisaTvTitleVisa = passengerFormVisaTvTitleVisa;
    this.passengerFormVisaTvTypeCount = passengerFormVisaTvTypeCount;
    this.passengerFormVisaTvVisaInPassport = passengerFormVisaTvVisaInPassport;
  }

  /**
   * Abstract; storing the name and refreshing the views are left to the subclass.
   */
  public abstract void setFullName(@Nullable String fullName);

  @Nullable
  public String getFullName() {
    return mFullName;
  }

  /**
   * Abstract; the subclass decides which views read from the passenger data object.
   */
  public abstract void setPassengerData(@Nullable NoEditablePassengerData passengerData);

  @Nullable
  public NoEditablePassengerData getPassengerData() {
    return mPassengerData;
  }

  /**
   * Abstract; how the passport image string is applied depends on the subclass.
   */
  public abstract void setPassportImage(@Nullable String passportImage);

  @Nullable
  public String getPassportImage() {
    return mPassportImage;
  }

  /**
   * Abstract; the visa image string is stored and applied by the subclass.
   */
  public abstract void setVisaImage(@Nullable String visaImage);

  @Nullable
  public String getVisaImage() {
    return mVisaImage;
  }

  @NonNull
  public static PassengerFormVisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot follow LayoutInflater.inflate
    // semantics.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassengerFormVisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.passenger_form_visa and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<PassengerFormVisaBinding>inflateInternal(inflater, R.layout.passenger_form_visa, root, attachToRoot, component);
  }

  @NonNull
  public static PassengerFormVisaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassengerFormVisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean no parent layout params are applied and nothing is
    // attached.
    return ViewDataBinding.<PassengerFormVisaBinding>inflateInternal(inflater, R.layout.passenger_form_visa, null, false, component);
  }

  @NonNull
  public static PassengerFormVisaBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassengerFormVisaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding to create for the view; the result is cast to
    // this type.
    return (PassengerFormVisaBinding)bind(component, view, R.layout.passenger_form_visa);
  }
}
