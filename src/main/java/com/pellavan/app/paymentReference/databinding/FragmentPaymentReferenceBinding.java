/*
 * Declares the data-binding surface of the fragment_payment_reference layout: an included header
 * binding, two buttons, a subtitle, a tab bar and a pager, plus an observable title. Subclasses
 * fill the view fields through the constructor and supply setTitle; getTitle reads the stored
 * value back. The inflate and bind overloads all end in the library's inflateInternal or bind with
 * this layout id, using the default binding component unless one is passed.
 */
package com.pellavan.app.paymentReference.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.pellavan.app.paymentReference.R;
import com.pellavan.app.resources.databinding.GeneralBottomSheetHeaderBinding;

public abstract class FragmentPaymentReferenceBinding extends ViewDataBinding {
  @NonNull
  public final GeneralBottomSheetHeaderBinding fragmentPaymentReferenceIHeader;

  @NonNull
  public final MaterialButton fragmentPaymentReferenceMbDone;

  @NonNull
  public final MaterialButton fragmentPaymentReferenceMbDowload;

  @NonNull
  public final TextView fragmentPaymentReferenceTvSubtitle;

  @NonNull
  public final TabLayout fragmentPaymentReferenceTvTlOptions;

  @NonNull
  public final ViewPager2 fragmentPaymentReferenceVp2References;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount tells the base class how many observable fields this binding watches for
   * changes.
   */
  protected FragmentPaymentReferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GeneralBottomSheetHeaderBinding fragmentPaymentReferenceIHeader,
      MaterialButton fragmentPaymentReferenceMbDone, MaterialButton fragmentPaymentReferenceMbDowload,
      TextView fragmentPaymentReferenceTvSubtitle, TabLayout fragmentPaymentReferenceTvTlOptions,
      ViewPager2 fragmentPaymentReferenceVp2References) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPaymentReferenceIHeader = fragmentPaymentReferenceIHeader;
    this.fragmentPaymentReferenceMbDone = fragmentPaymentReferenceMbDone;
    this.fragmentPaymentReferenceMbDowload = fragmentPaymentReferenceMbDowload;
    this.fragmentPaymentReferenceTvSubtitle = fragmentPaymentReferenceTvSubtitle;
    this.fragmentPaymentReferenceTvTlOptions = fragmentPaymentReferenceTvTlOptions;
    this.fragmentPaymentReferenceVp2References = fragmentPaymentReferenceVp2References;
  }

  /**
   * Abstract so that the implementing class decides how a new title is marked dirty and pushed
   * into the views.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentPaymentReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so custom binding adapters registered there apply to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library creates the binding class that its mapper registers for
    // fragment_payment_reference.
    return (FragmentPaymentReferenceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_reference, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root is detached and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPaymentReferenceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_reference, null, false, component);
  }

  @NonNull
  public static FragmentPaymentReferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentReferenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree instead of inflating one, so the view must come from
    // fragment_payment_reference for the returned binding to match it.
    return (FragmentPaymentReferenceBinding) bind(component, view, R.layout.fragment_payment_reference);
  }
}
