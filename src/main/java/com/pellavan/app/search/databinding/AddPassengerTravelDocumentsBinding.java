/*
 * Declares the binding type for the travel documents layout. It holds the included passport and
 * visa form bindings, the switch, two labels, and the bindable view model that a subclass stores
 * in setViewModel. The static inflate and bind helpers create an instance for
 * R.layout.add_passenger_travel_documents or attach one to an existing view. The overloads without
 * a component pass the default component from DataBindingUtil.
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

/** Data binding of layout/add_passenger_travel_documents: the switch that opens the passport and visa forms. */
public abstract class AddPassengerTravelDocumentsBinding extends ViewDataBinding {
  /**
   * Child binding for the included passport form; its own text fields and LiveData links are
   * handled by that binding, not here.
   */
  @NonNull
  public final com.pellavan.app.search.databinding.AddPassengerPassportFormBinding addPassengerTravelDocumentsIPassport;

  @NonNull
  public final com.pellavan.app.search.databinding.AddPassengerVisaFormBinding addPassengerTravelDocumentsIVisa;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat addPassengerTravelDocumentsScEnableForm;

  @NonNull
  public final android.widget.TextView addPassengerTravelDocumentsTvOptionalLabel;

  @NonNull
  public final android.widget.TextView addPassengerTravelDocumentsTvTitle;

  /**
   * Assigned only through the subclass's setViewModel, so getViewModel returns null until the
   * first call.
   */
  @Bindable
  protected com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves; the child bindings
   * and views arrive already cast from the mapped bindings array.
   */
  protected AddPassengerTravelDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pellavan.app.search.databinding.AddPassengerPassportFormBinding addPassengerTravelDocumentsIPassport,
      com.pellavan.app.search.databinding.AddPassengerVisaFormBinding addPassengerTravelDocumentsIVisa,
      androidx.appcompat.widget.SwitchCompat addPassengerTravelDocumentsScEnableForm,
      android.widget.TextView addPassengerTravelDocumentsTvOptionalLabel,
      android.widget.TextView addPassengerTravelDocumentsTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPassengerTravelDocumentsIPassport = addPassengerTravelDocumentsIPassport;
    this.addPassengerTravelDocumentsIVisa = addPassengerTravelDocumentsIVisa;
    this.addPassengerTravelDocumentsScEnableForm = addPassengerTravelDocumentsScEnableForm;
    this.addPassengerTravelDocumentsTvOptionalLabel = addPassengerTravelDocumentsTvOptionalLabel;
    this.addPassengerTravelDocumentsTvTitle = addPassengerTravelDocumentsTvTitle;
  }

  public abstract void setViewModel(@Nullable com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel viewModel);

  @Nullable
  public com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the given root only supplies layout parameters and the inflated view
   * is not added to it.
   */
  @NonNull
  public static AddPassengerTravelDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPassengerTravelDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it.
    return ViewDataBinding.<AddPassengerTravelDocumentsBinding>inflateInternal(inflater, R.layout.add_passenger_travel_documents, root, attachToRoot, component);
  }

  @NonNull
  public static AddPassengerTravelDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPassengerTravelDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AddPassengerTravelDocumentsBinding>inflateInternal(inflater, R.layout.add_passenger_travel_documents, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static AddPassengerTravelDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddPassengerTravelDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddPassengerTravelDocumentsBinding)bind(component, view, R.layout.add_passenger_travel_documents);
  }
}
