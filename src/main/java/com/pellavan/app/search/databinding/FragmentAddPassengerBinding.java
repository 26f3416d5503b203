/*
 * Declares the typed view holder for the add-passenger layout: one public final field per
 * identified view or nested section binding, plus a bindable slot for an AddPassengerViewModel.
 * Instances come only from the static inflate and bind factories. These hand the layout resource
 * fragment_add_passenger to the data binding runtime, which builds the concrete subclass, and that
 * subclass fills these fields through the protected constructor. Callers set the view model with
 * setViewModel and read it back with getViewModel; passing it on to the nested sections and
 * refreshing views is left to the subclass.
 */
package com.pellavan.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;
import com.pellavan.app.search.R;
import com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel;

public abstract class FragmentAddPassengerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentAddPassengerAutocompleteCarrousel;

  /**
   * A field typed as another binding class gives access to an included sub-layout's own views and
   * variables, not to a single view.
   */
  @NonNull
  public final AddPassengerBasicDetailsBinding fragmentAddPassengerBasicDetails;

  @NonNull
  public final CoordinatorLayout fragmentAddPassengerBottomSheetLayout;

  @NonNull
  public final MaterialButton fragmentAddPassengerBtn;

  @NonNull
  public final AddPassengerDestinationInformationBinding fragmentAddPassengerDestinationInfo;

  @NonNull
  public final AddPassengerEmergencyContactBinding fragmentAddPassengerEmergencyContact;

  @NonNull
  public final AddPassengerInfantBasicDetailsBinding fragmentAddPassengerInfantBasicDetails;

  @NonNull
  public final AddPassengerInfantTravelDocumentsBinding fragmentAddPassengerInfantTravelDocuments;

  @NonNull
  public final LinearLayout fragmentAddPassengerLlBtn;

  @NonNull
  public final LinearLayout fragmentAddPassengerLlDestinationInfo;

  @NonNull
  public final LinearLayout fragmentAddPassengerLlEmergencyContact;

  @NonNull
  public final LinearLayout fragmentAddPassengerLlInfantForm;

  @NonNull
  public final AddPassengerLoginBinding fragmentAddPassengerLogin;

  @NonNull
  public final ProgressIndicatorBinding fragmentAddPassengerLoginLoader;

  @NonNull
  public final NestedScrollView fragmentAddPassengerNsvMainContainer;

  @NonNull
  public final RecyclerView fragmentAddPassengerRv;

  @NonNull
  public final EndIconMaterialToolbarBinding fragmentAddPassengerToolbar;

  @NonNull
  public final AddPassengerTravelDocumentsBinding fragmentAddPassengerTravelDocuments;

  @NonNull
  public final TextView fragmentAddPassengerTvAutocomplete;

  @NonNull
  public final TextView fragmentAddPassengerTvInfantTitle;

  @Bindable
  protected AddPassengerViewModel mViewModel;

  /**
   * Receives every view and nested binding already located by the subclass. The three leading
   * arguments go straight to ViewDataBinding, where _localFieldCount reserves one listener slot
   * per observed field.
   */
  protected FragmentAddPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentAddPassengerAutocompleteCarrousel,
      AddPassengerBasicDetailsBinding fragmentAddPassengerBasicDetails,
      CoordinatorLayout fragmentAddPassengerBottomSheetLayout, MaterialButton fragmentAddPassengerBtn,
      AddPassengerDestinationInformationBinding fragmentAddPassengerDestinationInfo,
      AddPassengerEmergencyContactBinding fragmentAddPassengerEmergencyContact,
      AddPassengerInfantBasicDetailsBinding fragmentAddPassengerInfantBasicDetails,
      AddPassengerInfantTravelDocumentsBinding fragmentAddPassengerInfantTravelDocuments,
      LinearLayout fragmentAddPassengerLlBtn, LinearLayout fragmentAddPassengerLlDestinationInfo,
      LinearLayout fragmentAddPassengerLlEmergencyContact, LinearLayout fragmentAddPassengerLlInfantForm,
      AddPassengerLoginBinding fragmentAddPassengerLogin,
      ProgressIndicatorBinding fragmentAddPassengerLoginLoader,
      NestedScrollView fragmentAddPassengerNsvMainContainer, RecyclerView fragmentAddPassengerRv,
      EndIconMaterialToolbarBinding fragmentAddPassengerToolbar,
      AddPassengerTravelDocumentsBinding fragmentAddPassengerTravelDocuments,
      TextView fragmentAddPassengerTvAutocomplete, TextView fragmentAddPassengerTvInfantTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAddPassengerAutocompleteCarrousel = fragmentAddPassengerAutocompleteCarrousel;
    this.fragmentAddPassengerBasicDetails = fragmentAddPassengerBasicDetails;
    this.fragmentAddPassengerBottomSheetLayout = fragmentAddPassengerBottomSheetLayout;
    this.fragmentAddPassengerBtn = fragmentAddPassengerBtn;
    this.fragmentAddPassengerDestinationInfo = fragmentAddPassengerDestinationInfo;
    this.fragmentAddPassengerEmergencyContact = fragmentAddPassengerEmergencyContact;
    this.fragmentAddPassengerInfantBasicDetails = fragmentAddPassengerInfantBasicDetails;
    this.fragmentAddPassengerInfantTravelDocuments = fragmentAddPassengerInfantTravelDocuments;
    this.fragmentAddPassengerLlBtn = fragmentAddPassengerLlBtn;
    this.fragmentAddPassengerLlDestinationInfo = fragmentAddPassengerLlDestinationInfo;
    this.fragmentAddPassengerLlEmergencyContact = fragmentAddPassengerLlEmergencyContact;
    this.fragmentAddPassengerLlInfantForm = fragmentAddPassengerLlInfantForm;
    this.fragmentAddPassengerLogin = fragmentAddPassengerLogin;
    this.fragmentAddPassengerLoginLoader = fragmentAddPassengerLoginLoader;
    this.fragmentAddPassengerNsvMainContainer = fragmentAddPassengerNsvMainContainer;
    this.fragmentAddPassengerRv = fragmentAddPassengerRv;
    this.fragmentAddPassengerToolbar = fragmentAddPassengerToolbar;
    this.fragmentAddPassengerTravelDocuments = fragmentAddPassengerTravelDocuments;
    this.fragmentAddPassengerTvAutocomplete = fragmentAddPassengerTvAutocomplete;
    this.fragmentAddPassengerTvInfantTitle = fragmentAddPassengerTvInfantTitle;
  }

  /**
   * Abstract so the concrete subclass can both store the value and mark its bindings dirty;
   * passing null replaces the stored model with null.
   */
  public abstract void setViewModel(@Nullable AddPassengerViewModel viewModel);

  /**
   * Returns whatever was last passed to setViewModel, or null before the first call.
   */
  @Nullable
  public AddPassengerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default DataBindingComponent. With attachToRoot false, root only
   * supplies layout parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentAddPassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component. Every inflate variant ends either here or in the
   * parentless variant below, and both pass fragment_add_passenger to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentAddPassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPassengerBinding>inflateInternal(inflater, R.layout.fragment_add_passenger, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is attached somewhere.
   */
  @NonNull
  public static FragmentAddPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated hierarchy detached, the same result as
    // inflate(inflater, null, false).
    return ViewDataBinding.<FragmentAddPassengerBinding>inflateInternal(inflater, R.layout.fragment_add_passenger, null, false, component);
  }

  /**
   * Wraps a view that already holds the fragment_add_passenger hierarchy instead of inflating a
   * new one.
   */
  public static FragmentAddPassengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPassengerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for the view; the cast narrows
    // its ViewDataBinding result to this type.
    return (FragmentAddPassengerBinding)bind(component, view, R.layout.fragment_add_passenger);
  }
}
