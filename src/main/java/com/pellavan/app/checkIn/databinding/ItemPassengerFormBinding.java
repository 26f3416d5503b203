/*
 * Declares the data-binding contract for the item_passenger_form layout: typed references to its
 * views, five nested bindings for included sections, and six bindable values. The six setters are
 * abstract, so an implementing subclass stores each value and schedules a rebind. The getters here
 * only return the stored fields, which stay null until they are set. Callers create an instance
 * through inflate, or attach one to a view that is already inflated through bind. Overloads
 * without a component use DataBindingUtil's default, and each one resolves to the fixed
 * item_passenger_form layout id.
 */
package com.pellavan.app.checkIn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pellavan.app.checkIn.R;
import com.pellavan.app.checkIn.presentation.travelDocuments.model.NoEditablePassengerData;
import com.pellavan.app.resources.presentation.conditional_field_view.ConditionalFieldView;

public abstract class ItemPassengerFormBinding extends ViewDataBinding {
  @NonNull
  public final ConditionalFieldView itemPassengerFormCfvKnowTravelerNumber;

  @NonNull
  public final ConditionalFieldView itemPassengerFormCfvRedressNumber;

  /**
   * The type is LinearLayout, not ConstraintLayout, so any change to this field must use the
   * LinearLayout API.
   */
  @NonNull
  public final LinearLayout itemPassengerFormClDocumentsOther;

  @NonNull
  public final ConstraintLayout itemPassengerFormClItemContent;

  /**
   * An included section is exposed as its own binding object, and that object's fields give access
   * to the section's views.
   */
  @NonNull
  public final PassengerFormAddressDestinationBinding itemPassengerFormIDestinationAddress;

  @NonNull
  public final PassengerFormGeneralDataBinding itemPassengerFormIGeneralData;

  @NonNull
  public final PassengerFormInfantBinding itemPassengerFormIInfant;

  @NonNull
  public final PassengerFormPassportDataBinding itemPassengerFormIPassport;

  @NonNull
  public final PassengerFormVisaBinding itemPassengerFormIVisa;

  @NonNull
  public final ImageView itemPassengerFormIvArrow;

  @NonNull
  public final ImageView itemPassengerFormIvVivaFan;

  @NonNull
  public final ImageView itemPassengerFormIvWheelChair;

  @NonNull
  public final LinearLayout itemPassengerFormLlExpandedArea;

  @NonNull
  public final LinearLayout itemPassengerFormLlIcons;

  @NonNull
  public final MaterialButton itemPassengerFormMbNextPassenger;

  /**
   * A RecyclerView shows nothing until a caller gives it an adapter; this class only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView itemPassengerFormRvPassportSelector;

  @NonNull
  public final TextView itemPassengerFormTvAlert;

  @NonNull
  public final TextView itemPassengerFormTvBirthdate;

  @NonNull
  public final TextView itemPassengerFormTvOtherDocsTitle;

  @NonNull
  public final TextView itemPassengerFormTvSectionPassport;

  @NonNull
  public final TextView itemPassengerFormTvTypeCount;

  @NonNull
  public final ImageView itemPassengerInformationIvStatus;

  /**
   * Each bindable field backs a getter below and is written only by a subclass setter, so a getter
   * returns null before the matching setter runs.
   */
  @Bindable
  protected String mFullName;

  @Bindable
  protected String mInfantFullName;

  @Bindable
  protected NoEditablePassengerData mPassengerData;

  /**
   * Same type as mPassengerData; the two separate fields keep the passenger's values and the
   * infant's values apart.
   */
  @Bindable
  protected NoEditablePassengerData mInfantData;

  /**
   * The image values are plain strings; this class stores them without checking their content.
   */
  @Bindable
  protected String mPassportImage;

  @Bindable
  protected String mVisaImage;

  protected ItemPassengerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConditionalFieldView itemPassengerFormCfvKnowTravelerNumber,
      ConditionalFieldView itemPassengerFormCfvRedressNumber,
      LinearLayout itemPassengerFormClDocumentsOther,
      ConstraintLayout itemPassengerFormClItemContent,
      PassengerFormAddressDestinationBinding itemPassengerFormIDestinationAddress,
      PassengerFormGeneralDataBinding itemPassengerFormIGeneralData,
      PassengerFormInfantBinding itemPassengerFormIInfant,
      PassengerFormPassportDataBinding itemPassengerFormIPassport,
      PassengerFormVisaBinding itemPassengerFormIVisa, ImageView itemPassengerFormIvArrow,
      ImageView itemPassengerFormIvVivaFan, ImageView itemPassengerFormIvWheelChair,
      LinearLayout itemPassengerFormLlExpandedArea, LinearLayout itemPassengerFormLlIcons,
      MaterialButton itemPassengerFormMbNextPassenger,
      RecyclerView itemPassengerFormRvPassportSelector, TextView itemPassengerFormTvAlert,
      TextView itemPassengerFormTvBirthdate, TextView itemPassengerFormTvOtherDocsTitle,
      TextView itemPassengerFormTvSectionPassport, TextView itemPassengerFormTvTypeCount,
      ImageView itemPassengerInformationIvStatus) {
    // _localFieldCount goes to ViewDataBinding unchanged; the views and included bindings arrive
    // already resolved, so the constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPassengerFormCfvKnowTravelerNumber = itemPassengerFormCfvKnowTravelerNumber;
    this.itemPassengerFormCfvRedressNumber = itemPassengerFormCfvRedressNumber;
    this.itemPassengerFormClDocumentsOther = itemPassengerFormClDocumentsOther;
    this.itemPassengerFormClItemContent = itemPassengerFormClItemContent;
    this.itemPassengerFormIDestinationAddress = itemPassengerFormIDestinationAddress;
    this.itemPassengerFormIGeneralData = itemPassengerFormIGeneralData;
    this.itemPassengerFormIInfant = itemPassengerFormIInfant;
    this.itemPassengerFormIPassport = itemPassengerFormIPassport;
    this.itemPassengerFormIVisa = itemPassengerFormIVisa;
    this.itemPassengerFormIvArrow = itemPassengerFormIvArrow;
    this.itemPassengerFormIvVivaFan = itemPassengerFormIvVivaFan;
    this.itemPassengerFormIvWheelChair = itemPassengerFormIvWheelChair;
    this.itemPassengerFormLlExpandedArea = itemPassengerFormLlExpandedArea;
    this.itemPassengerFormLlIcons = itemPassengerFormLlIcons;
    this.itemPassengerFormMbNextPassenger = itemPassengerFormMbNextPassenger;
    this.itemPassengerFormRvPassportSelector = itemPassengerFormRvPassportSelector;
    this.itemPassengerFormTvAlert = itemPassengerFormTvAlert;
    this.itemPassengerFormTvBirthdate = itemPassengerFormTvBirthdate;
    this.itemPassengerFormTvOtherDocsTitle = itemPassengerFormTvOtherDocsTitle;
    this.itemPassengerFormTvSectionPassport = itemPassengerFormTvSectionPassport;
    this.itemPassengerFormTvTypeCount = itemPassengerFormTvTypeCount;
    this.itemPassengerInformationIvStatus = itemPassengerInformationIvStatus;
  }

  /**
   * The setter is abstract, so the subclass decides how a new name is stored and when views
   * refresh.
   */
  public abstract void setFullName(@Nullable String fullName);

  @Nullable
  public String getFullName() {
    return mFullName;
  }

  public abstract void setInfantFullName(@Nullable String infantFullName);

  @Nullable
  public String getInfantFullName() {
    return mInfantFullName;
  }

  public abstract void setPassengerData(@Nullable NoEditablePassengerData passengerData);

  @Nullable
  public NoEditablePassengerData getPassengerData() {
    return mPassengerData;
  }

  /**
   * Because the infant data has a setter separate from setPassengerData, setting one value does
   * not change the other.
   */
  public abstract void setInfantData(@Nullable NoEditablePassengerData infantData);

  @Nullable
  public NoEditablePassengerData getInfantData() {
    return mInfantData;
  }

  public abstract void setPassportImage(@Nullable String passportImage);

  @Nullable
  public String getPassportImage() {
    return mPassportImage;
  }

  /**
   * Like setPassportImage, it only receives the string; any loading of the image is left to the
   * subclass.
   */
  public abstract void setVisaImage(@Nullable String visaImage);

  @Nullable
  public String getVisaImage() {
    return mVisaImage;
  }

  @NonNull
  public static ItemPassengerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's root and attach flag through unchanged, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPassengerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_passenger_form and returns the binding made for it, attached
    // to root when attachToRoot is true.
    return ViewDataBinding.<ItemPassengerFormBinding>inflateInternal(inflater, R.layout.item_passenger_form, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPassengerFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPassengerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and a false attach flag, the form comes back unattached, so the caller must
    // add it to a container.
    return ViewDataBinding.<ItemPassengerFormBinding>inflateInternal(inflater, R.layout.item_passenger_form, null, false, component);
  }

  public static ItemPassengerFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPassengerFormBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding result for this layout id; view is expected to be the top view of
    // an inflated item_passenger_form.
    return (ItemPassengerFormBinding)bind(component, view, R.layout.item_passenger_form);
  }
}
