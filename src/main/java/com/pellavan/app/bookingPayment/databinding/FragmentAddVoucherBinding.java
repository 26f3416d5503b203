/*
 * Declares the data-bound layout fragment_add_voucher. It holds an included bottom sheet header, a
 * voucher edit text with its TextInputLayout, a use button, a progress bar, a length text, an
 * error title and description text, and one bindable title. setTitle is abstract and left to the
 * subclass that writes the title into views, while getTitle reads the protected field back. Every
 * static inflate and bind method hands this layout's id to ViewDataBinding, using
 * DataBindingUtil's default component unless one is given.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.bookingPayment.R;
import com.pellavan.app.resources.databinding.GeneralBottomSheetHeaderBinding;

public abstract class FragmentAddVoucherBinding extends ViewDataBinding {
  /**
   * The header is an included layout and is held as its own binding rather than as a plain view,
   * so its views are reached through this field.
   */
  @NonNull
  public final GeneralBottomSheetHeaderBinding fragmentAddVoucherIHeader;

  @NonNull
  public final MaterialButton fragmentAddVoucherMbUse;

  @NonNull
  public final ProgressBar fragmentAddVoucherPbLoader;

  @NonNull
  public final TextInputEditText fragmentAddVoucherTietVoucher;

  @NonNull
  public final TextInputLayout fragmentAddVoucherTilVoucher;

  @NonNull
  public final TextView fragmentAddVoucherTvDescriptionError;

  @NonNull
  public final TextView fragmentAddVoucherTvDescriptionErrorTitle;

  @NonNull
  public final TextView fragmentAddVoucherTvLengthVoucher;

  /**
   * The subclass's setTitle fills this field and getTitle reads it; it stays null until a title is
   * set.
   */
  @Bindable
  protected String mTitle;

  /**
   * The superclass is built first with the observable-field count; the eight view fields are
   * final, so each one is assigned here and nowhere else.
   */
  protected FragmentAddVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralBottomSheetHeaderBinding fragmentAddVoucherIHeader,
      MaterialButton fragmentAddVoucherMbUse, ProgressBar fragmentAddVoucherPbLoader,
      TextInputEditText fragmentAddVoucherTietVoucher,
      TextInputLayout fragmentAddVoucherTilVoucher,
      TextView fragmentAddVoucherTvDescriptionError,
      TextView fragmentAddVoucherTvDescriptionErrorTitle,
      TextView fragmentAddVoucherTvLengthVoucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAddVoucherIHeader = fragmentAddVoucherIHeader;
    this.fragmentAddVoucherMbUse = fragmentAddVoucherMbUse;
    this.fragmentAddVoucherPbLoader = fragmentAddVoucherPbLoader;
    this.fragmentAddVoucherTietVoucher = fragmentAddVoucherTietVoucher;
    this.fragmentAddVoucherTilVoucher = fragmentAddVoucherTilVoucher;
    this.fragmentAddVoucherTvDescriptionError = fragmentAddVoucherTvDescriptionError;
    this.fragmentAddVoucherTvDescriptionErrorTitle = fragmentAddVoucherTvDescriptionErrorTitle;
    this.fragmentAddVoucherTvLengthVoucher = fragmentAddVoucherTvLengthVoucher;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentAddVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills the fourth argument with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding registered for this layout's id.
    return ViewDataBinding.<FragmentAddVoucherBinding>inflateInternal(inflater, R.layout.fragment_add_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached and takes no parent layout params.
    return ViewDataBinding.<FragmentAddVoucherBinding>inflateInternal(inflater, R.layout.fragment_add_voucher, null, false, component);
  }

  @NonNull
  public static FragmentAddVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on this layout's id and returns a general ViewDataBinding, hence the
    // cast.
    return (FragmentAddVoucherBinding)bind(component, view, R.layout.fragment_add_voucher);
  }
}
