/*
 * Holds typed references to the views of the document_number_fragment layout and a bindable
 * DocumentNumberViewModel. It also supplies static factories that either inflate that layout or
 * attach to a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.document_number_fragment, so the returned object is always tied to that
 * one layout. The short overloads only add DataBindingUtil's default component. The constructor
 * sets the final view fields once, while the view model lives in mViewModel and is written only
 * through the abstract setViewModel that a concrete subclass supplies.
 */
package com.pellavan.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.profile.R;
import com.pellavan.app.profile.presentation.travelDocuments.documentNumber.DocumentNumberViewModel;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

public abstract class DocumentNumberFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button documentNumberFragmentBtnConfirm;

  @NonNull
  public final ConstraintLayout documentNumberFragmentClMainContainer;

  @NonNull
  public final TextInputEditText documentNumberFragmentEtNumber;

  /**
   * Typed as a binding rather than a view, so the included option layout's own views are reached
   * through the fields of this object, not by searching the hierarchy.
   */
  @NonNull
  public final ProfileOptionBinding documentNumberFragmentIDelete;

  @NonNull
  public final ImageView documentNumberFragmentIvClose;

  @NonNull
  public final LinearLayout documentNumberFragmentLlFooter;

  @NonNull
  public final LinearLayout documentNumberFragmentLlSubContainer;

  /**
   * The progress indicator is also an included layout, held as its own binding object.
   */
  @NonNull
  public final ProgressIndicatorBinding documentNumberFragmentProgressInclude;

  @NonNull
  public final TextInputLayout documentNumberFragmentTilNumber;

  /**
   * Holds whatever setViewModel last stored and is returned as-is by getViewModel; it stays null
   * until a model is set.
   */
  @Bindable
  protected DocumentNumberViewModel mViewModel;

  /**
   * Receives views that the subclass has already resolved, and _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  protected DocumentNumberFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button documentNumberFragmentBtnConfirm, ConstraintLayout documentNumberFragmentClMainContainer,
      TextInputEditText documentNumberFragmentEtNumber, ProfileOptionBinding documentNumberFragmentIDelete,
      ImageView documentNumberFragmentIvClose, LinearLayout documentNumberFragmentLlFooter,
      LinearLayout documentNumberFragmentLlSubContainer,
      ProgressIndicatorBinding documentNumberFragmentProgressInclude,
      TextInputLayout documentNumberFragmentTilNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentNumberFragmentBtnConfirm = documentNumberFragmentBtnConfirm;
    this.documentNumberFragmentClMainContainer = documentNumberFragmentClMainContainer;
    this.documentNumberFragmentEtNumber = documentNumberFragmentEtNumber;
    this.documentNumberFragmentIDelete = documentNumberFragmentIDelete;
    this.documentNumberFragmentIvClose = documentNumberFragmentIvClose;
    this.documentNumberFragmentLlFooter = documentNumberFragmentLlFooter;
    this.documentNumberFragmentLlSubContainer = documentNumberFragmentLlSubContainer;
    this.documentNumberFragmentProgressInclude = documentNumberFragmentProgressInclude;
    this.documentNumberFragmentTilNumber = documentNumberFragmentTilNumber;
  }

  /**
   * Null is allowed by the annotation, and getViewModel then returns null as well.
   */
  public abstract void setViewModel(@Nullable DocumentNumberViewModel viewModel);

  @Nullable
  public DocumentNumberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; with
    // true, the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result to this binding class; the layout id is always
    // document_number_fragment, whatever the caller passes.
    return ViewDataBinding.<DocumentNumberFragmentBinding>inflateInternal(inflater, R.layout.document_number_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned tree is detached and carries no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<DocumentNumberFragmentBinding>inflateInternal(inflater, R.layout.document_number_fragment, null, false, component);
  }

  public static DocumentNumberFragmentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated document_number_fragment layout, because the lookup
    // below uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentNumberFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, which is cast down to this class.
    return (DocumentNumberFragmentBinding)bind(component, view, R.layout.document_number_fragment);
  }
}
