/*
 * Declares the typed view fields of the travel documents layout and the factory methods that
 * inflate or bind it through the data binding library. Each inflate and bind call resolves to the
 * library's inflateInternal or bind with this layout's id, and the result is cast to this type.
 * Overloads without a component pass DataBindingUtil's default component. A subclass supplies the
 * views through the protected constructor and handles rebinding.
 */
package com.pellavan.app.checkIn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavan.app.checkIn.R;
import com.pellavan.app.resources.databinding.AlertFlatMatchParentBinding;
import com.pellavan.app.resources.databinding.CheckInMaterialToolbarBinding;

public abstract class TravelDocumentsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button travelDocumentsFragmentBtnCheckIn;

  /**
   * Binding of an included alert layout rather than a view; the subclass registers it as a
   * contained binding.
   */
  @NonNull
  public final AlertFlatMatchParentBinding travelDocumentsFragmentIAlert;

  @NonNull
  public final LinearLayout travelDocumentsFragmentLlFooter;

  @NonNull
  public final NestedScrollView travelDocumentsFragmentNsvBody;

  @NonNull
  public final RecyclerView travelDocumentsFragmentRvPassengersForm;

  @NonNull
  public final CheckInMaterialToolbarBinding travelDocumentsFragmentToolbar;

  @NonNull
  public final TextView travelDocumentsFragmentTvTitle;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; the subclass
   * passes 2, one for each included binding.
   */
  protected TravelDocumentsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button travelDocumentsFragmentBtnCheckIn,
      AlertFlatMatchParentBinding travelDocumentsFragmentIAlert,
      LinearLayout travelDocumentsFragmentLlFooter, NestedScrollView travelDocumentsFragmentNsvBody,
      RecyclerView travelDocumentsFragmentRvPassengersForm,
      CheckInMaterialToolbarBinding travelDocumentsFragmentToolbar,
      TextView travelDocumentsFragmentTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.travelDocumentsFragmentBtnCheckIn = travelDocumentsFragmentBtnCheckIn;
    this.travelDocumentsFragmentIAlert = travelDocumentsFragmentIAlert;
    this.travelDocumentsFragmentLlFooter = travelDocumentsFragmentLlFooter;
    this.travelDocumentsFragmentNsvBody = travelDocumentsFragmentNsvBody;
    this.travelDocumentsFragmentRvPassengersForm = travelDocumentsFragmentRvPassengersForm;
    this.travelDocumentsFragmentToolbar = travelDocumentsFragmentToolbar;
    this.travelDocumentsFragmentTvTitle = travelDocumentsFragmentTvTitle;
  }

  @NonNull
  public static TravelDocumentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component currently set as DataBindingUtil's default, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TravelDocumentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so the library itself adds the root to the parent
    // when it is true.
    return ViewDataBinding.<TravelDocumentsFragmentBinding>inflateInternal(inflater, R.layout.travel_documents_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TravelDocumentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TravelDocumentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TravelDocumentsFragmentBinding>inflateInternal(inflater, R.layout.travel_documents_fragment, null, false, component);
  }

  /**
   * The layout id is passed along with the view so the library can build the binding for this
   * layout; the result is cast to this type.
   */
  public static TravelDocumentsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TravelDocumentsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TravelDocumentsFragmentBinding)bind(component, view, R.layout.travel_documents_fragment);
  }
}
