/*
 * Declares the typed views and a bindable title for the bank-list bottom sheet layout, with static
 * inflate and bind helpers that all resolve to the one layout resource
 * bottom_sheet_fragment_zipp_banks. The overloads without a component argument pass
 * DataBindingUtil's default component to the matching overload that takes one. setTitle is
 * abstract, so how the title reaches the views is decided by a subclass.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavan.app.bookingPayment.R;
import com.pellavan.app.resources.databinding.GeneralBottomSheetHeaderBinding;

public abstract class BottomSheetFragmentZippBanksBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomSheetFragmentZippBanksFooterDisclaimer;

  /**
   * The header is a nested binding rather than a view, so its own variables are reached through
   * it.
   */
  @NonNull
  public final GeneralBottomSheetHeaderBinding bottomSheetFragmentZippBanksHeader;

  @NonNull
  public final RecyclerView bottomSheetFragmentZippBanksRvBanks;

  @NonNull
  public final TextView bottomSheetFragmentZippBanksTvSubtitle;

  /**
   * Holds the last value given to setTitle; it stays null until then, and getTitle returns it
   * unchanged.
   */
  @Bindable
  protected String mTitle;

  protected BottomSheetFragmentZippBanksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomSheetFragmentZippBanksFooterDisclaimer,
      GeneralBottomSheetHeaderBinding bottomSheetFragmentZippBanksHeader,
      RecyclerView bottomSheetFragmentZippBanksRvBanks,
      TextView bottomSheetFragmentZippBanksTvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetFragmentZippBanksFooterDisclaimer = bottomSheetFragmentZippBanksFooterDisclaimer;
    this.bottomSheetFragmentZippBanksHeader = bottomSheetFragmentZippBanksHeader;
    this.bottomSheetFragmentZippBanksRvBanks = bottomSheetFragmentZippBanksRvBanks;
    this.bottomSheetFragmentZippBanksTvSubtitle = bottomSheetFragmentZippBanksTvSubtitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Following LayoutInflater's convention, when attachToRoot is false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static BottomSheetFragmentZippBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFragmentZippBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetFragmentZippBanksBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_zipp_banks, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetFragmentZippBanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFragmentZippBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<BottomSheetFragmentZippBanksBinding>inflateInternal(inflater, R.layout.bottom_sheet_fragment_zipp_banks, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static BottomSheetFragmentZippBanksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFragmentZippBanksBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetFragmentZippBanksBinding)bind(component, view, R.layout.bottom_sheet_fragment_zipp_banks);
  }
}
