/*
 * Declares the data-bound layout fragment_available_trades_banks. It holds an included bottom
 * sheet header and a message text. It also holds two parallel sections, trades and banks, each
 * with a heading text, a RecyclerView list and a more-options text. Two bindable strings hold a
 * title and a subtitle. The setters are abstract and left to a subclass that writes the strings
 * into views, while the getters read the protected fields back. Every inflate and bind overload
 * ends in ViewDataBinding with this layout's id, using DataBindingUtil's default component unless
 * one is given.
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

public abstract class FragmentAvailableTradesBanksBinding extends ViewDataBinding {
  /**
   * The header is an included layout and is held as its own binding, so its views are reached
   * through this field.
   */
  @NonNull
  public final GeneralBottomSheetHeaderBinding fragmentAvailableTradesBanksIHeader;

  /**
   * Both lists are plain RecyclerViews; neither adapters nor layout managers are set in this
   * class.
   */
  @NonNull
  public final RecyclerView fragmentAvailableTradesBanksRvBanks;

  @NonNull
  public final RecyclerView fragmentAvailableTradesBanksRvTrades;

  @NonNull
  public final TextView fragmentAvailableTradesBanksTvBanks;

  @NonNull
  public final TextView fragmentAvailableTradesBanksTvBanksMoreOptions;

  @NonNull
  public final TextView fragmentAvailableTradesBanksTvMessage;

  @NonNull
  public final TextView fragmentAvailableTradesBanksTvTrades;

  @NonNull
  public final TextView fragmentAvailableTradesBanksTvTradesMoreOptions;

  /**
   * Both strings start null and are read back by getTitle and getSubtitle.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  /**
   * ViewDataBinding is constructed first; each view field is final, so it is set exactly once,
   * here.
   */
  protected FragmentAvailableTradesBanksBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      GeneralBottomSheetHeaderBinding fragmentAvailableTradesBanksIHeader,
      RecyclerView fragmentAvailableTradesBanksRvBanks,
      RecyclerView fragmentAvailableTradesBanksRvTrades,
      TextView fragmentAvailableTradesBanksTvBanks,
      TextView fragmentAvailableTradesBanksTvBanksMoreOptions,
      TextView fragmentAvailableTradesBanksTvMessage,
      TextView fragmentAvailableTradesBanksTvTrades,
      TextView fragmentAvailableTradesBanksTvTradesMoreOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAvailableTradesBanksIHeader = fragmentAvailableTradesBanksIHeader;
    this.fragmentAvailableTradesBanksRvBanks = fragmentAvailableTradesBanksRvBanks;
    this.fragmentAvailableTradesBanksRvTrades = fragmentAvailableTradesBanksRvTrades;
    this.fragmentAvailableTradesBanksTvBanks = fragmentAvailableTradesBanksTvBanks;
    this.fragmentAvailableTradesBanksTvBanksMoreOptions = fragmentAvailableTradesBanksTvBanksMoreOptions;
    this.fragmentAvailableTradesBanksTvMessage = fragmentAvailableTradesBanksTvMessage;
    this.fragmentAvailableTradesBanksTvTrades = fragmentAvailableTradesBanksTvTrades;
    this.fragmentAvailableTradesBanksTvTradesMoreOptions = fragmentAvailableTradesBanksTvTradesMoreOptions;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static FragmentAvailableTradesBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component as the fourth argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableTradesBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding registered for this layout's id.
    return ViewDataBinding.<FragmentAvailableTradesBanksBinding>inflateInternal(inflater, R.layout.fragment_available_trades_banks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvailableTradesBanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableTradesBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new view stays detached and takes no parent layout params.
    return ViewDataBinding.<FragmentAvailableTradesBanksBinding>inflateInternal(inflater, R.layout.fragment_available_trades_banks, null, false, component);
  }

  @NonNull
  public static FragmentAvailableTradesBanksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableTradesBanksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup by this layout's id returns a general ViewDataBinding, which is cast to this
    // type.
    return (FragmentAvailableTradesBanksBinding)bind(component, view, R.layout.fragment_available_trades_banks);
  }
}
