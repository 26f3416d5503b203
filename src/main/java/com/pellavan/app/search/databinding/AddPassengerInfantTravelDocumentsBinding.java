/*
 * Declares the view handles and view-model slot for the infant travel-documents layout, plus the
 * static entry points that inflate that layout or attach to an existing view of it. Every inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.add_passenger_infant_travel_documents. Those calls build the concrete subclass, which
 * passes the mapped views up through the protected constructor. The views sit in public final
 * fields that never change afterwards. mViewModel stays null until the subclass's setViewModel
 * assigns it.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pellavan.app.search.R;

/** Data binding of layout/add_passenger_infant_travel_documents: the infant's passport and other documents. */
public abstract class AddPassengerInfantTravelDocumentsBinding extends ViewDataBinding {
  /**
   * Each field holds a view found by id in the layout. The constructor assigns them by position,
   * so swapping two arguments of the same type would silently swap the fields.
   */
  @NonNull
  public final com.google.android.material.textfield.MaterialAutoCompleteTextView addPassengerInfantTravelDocumentsActvIssuingCountry;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout addPassengerInfantTravelDocumentsClOtherDocuments;

  @NonNull
  public final android.widget.LinearLayout addPassengerInfantTravelDocumentsLlForm;

  /**
   * Exposed for callers only; the bindings in this document read no state from this switch and
   * write none to it.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat addPassengerInfantTravelDocumentsScEnableForm;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText addPassengerInfantTravelDocumentsTietExpirationDate;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText addPassengerInfantTravelDocumentsTietKnownTravelerNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText addPassengerInfantTravelDocumentsTietPassportNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText addPassengerInfantTravelDocumentsTietRedressNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout addPassengerInfantTravelDocumentsTilExpirationDate;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout addPassengerInfantTravelDocumentsTilIssuingCountry;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout addPassengerInfantTravelDocumentsTilKnownTravelerNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout addPassengerInfantTravelDocumentsTilPassportNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout addPassengerInfantTravelDocumentsTilRedressNumber;

  @NonNull
  public final android.widget.TextView addPassengerInfantTravelDocumentsTvOtherDocuments;

  @NonNull
  public final android.widget.TextView addPassengerInfantTravelDocumentsTvPassportLabel;

  @NonNull
  public final android.widget.TextView addPassengerInfantTravelDocumentsTvTitle;

  /**
   * Its name lacks the TravelDocuments part because its layout id,
   * add_passenger_infant_tv_optional_label, lacks it too.
   */
  @NonNull
  public final android.widget.TextView addPassengerInfantTvOptionalLabel;

  @Bindable
  protected com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel mViewModel;

  protected AddPassengerInfantTravelDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.MaterialAutoCompleteTextView addPassengerInfantTravelDocumentsActvIssuingCountry,
      androidx.constraintlayout.widget.ConstraintLayout addPassengerInfantTravelDocumentsClOtherDocuments,
      android.widget.LinearLayout addPassengerInfantTravelDocumentsLlForm,
      androidx.appcompat.widget.SwitchCompat addPassengerInfantTravelDocumentsScEnableForm,
      com.google.android.material.textfield.TextInputEditText addPassengerInfantTravelDocumentsTietExpirationDate,
      com.google.android.material.textfield.TextInputEditText addPassengerInfantTravelDocumentsTietKnownTravelerNumber,
      com.google.android.material.textfield.TextInputEditText addPassengerInfantTravelDocumentsTietPassportNumber,
      com.google.android.material.textfield.TextInputEditText addPassengerInfantTravelDocumentsTietRedressNumber,
      com.google.android.material.textfield.TextInputLayout addPassengerInfantTravelDocumentsTilExpirationDate,
      com.google.android.material.textfield.TextInputLayout addPassengerInfantTravelDocumentsTilIssuingCountry,
      com.google.android.material.textfield.TextInputLayout addPassengerInfantTravelDocumentsTilKnownTravelerNumber,
      com.google.android.material.textfield.TextInputLayout addPassengerInfantTravelDocumentsTilPassportNumber,
      com.google.android.material.textfield.TextInputLayout addPassengerInfantTravelDocumentsTilRedressNumber,
      android.widget.TextView addPassengerInfantTravelDocumentsTvOtherDocuments,
      android.widget.TextView addPassengerInfantTravelDocumentsTvPassportLabel,
      android.widget.TextView addPassengerInfantTravelDocumentsTvTitle,
      android.widget.TextView addPassengerInfantTvOptionalLabel) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 4, one
    // for each LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPassengerInfantTravelDocumentsActvIssuingCountry = addPassengerInfantTravelDocumentsActvIssuingCountry;
    this.addPassengerInfantTravelDocumentsClOtherDocuments = addPassengerInfantTravelDocumentsClOtherDocuments;
    this.addPassengerInfantTravelDocumentsLlForm = addPassengerInfantTravelDocumentsLlForm;
    this.addPassengerInfantTravelDocumentsScEnableForm = addPassengerInfantTravelDocumentsScEnableForm;
    this.addPassengerInfantTravelDocumentsTietExpirationDate = addPassengerInfantTravelDocumentsTietExpirationDate;
    this.addPassengerInfantTravelDocumentsTietKnownTravelerNumber = addPassengerInfantTravelDocumentsTietKnownTravelerNumber;
    this.addPassengerInfantTravelDocumentsTietPassportNumber = addPassengerInfantTravelDocumentsTietPassportNumber;
    this.addPassengerInfantTravelDocumentsTietRedressNumber = addPassengerInfantTravelDocumentsTietRedressNumber;
    this.addPassengerInfantTravelDocumentsTilExpirationDate = addPassengerInfantTravelDocumentsTilExpirationDate;
    this.addPassengerInfantTravelDocumentsTilIssuingCountry = addPassengerInfantTravelDocumentsTilIssuingCountry;
    this.addPassengerInfantTravelDocumentsTilKnownTravelerNumber = addPassengerInfantTravelDocumentsTilKnownTravelerNumber;
    this.addPassengerInfantTravelDocumentsTilPassportNumber = addPassengerInfantTravelDocumentsTilPassportNumber;
    this.addPassengerInfantTravelDocumentsTilRedressNumber = addPassengerInfantTravelDocumentsTilRedressNumber;
    this.addPassengerInfantTravelDocumentsTvOtherDocuments = addPassengerInfantTravelDocumentsTvOtherDocuments;
    this.addPassengerInfantTravelDocumentsTvPassportLabel = addPassengerInfantTravelDocumentsTvPassportLabel;
    this.addPassengerInfantTravelDocumentsTvTitle = addPassengerInfantTravelDocumentsTvTitle;
    this.addPassengerInfantTvOptionalLabel = addPassengerInfantTvOptionalLabel;
  }

  /**
   * The implementation stores the view model, marks the bindings dirty and queues a rebind.
   * Passing null leaves the bound text fields empty on the next pass.
   */
  public abstract void setViewModel(@Nullable com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel viewModel);

  @Nullable
  public com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddPassengerInfantTravelDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPassengerInfantTravelDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the inflated view.
    return ViewDataBinding.<AddPassengerInfantTravelDocumentsBinding>inflateInternal(inflater, R.layout.add_passenger_infant_travel_documents, root, attachToRoot, component);
  }

  @NonNull
  public static AddPassengerInfantTravelDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the XML root are not applied to the
    // returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPassengerInfantTravelDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AddPassengerInfantTravelDocumentsBinding>inflateInternal(inflater, R.layout.add_passenger_infant_travel_documents, null, false, component);
  }

  public static AddPassengerInfantTravelDocumentsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the layout id tells the mapper which binding
    // class to build for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddPassengerInfantTravelDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds the binding registered for this layout id.
    return (AddPassengerInfantTravelDocumentsBinding)bind(component, view, R.layout.add_passenger_infant_travel_documents);
  }
}
