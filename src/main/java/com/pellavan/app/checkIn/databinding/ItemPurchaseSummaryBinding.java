/*
 * Declares the data-binding holder for the purchase summary card, with its image, title, edit
 * button, item list, total, amount and currency views as public final fields. Every inflate and
 * bind overload reaches the data-binding runtime with the item_purchase_summary layout id. The
 * runtime creates the concrete subclass, which passes the views it found back through the
 * protected constructor. Overloads without a component argument pass DataBindingUtil's default
 * component, so the two call styles differ only in which component reaches the runtime.
 */
package com.pellavan.app.checkIn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pellavan.app.checkIn.R;

public abstract class ItemPurchaseSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemPurchaseSummaryAmountTv;

  @NonNull
  public final TextView itemPurchaseSummaryCurrencyTv;

  @NonNull
  public final MaterialButton itemPurchaseSummaryEditBtn;

  @NonNull
  public final RecyclerView itemPurchaseSummaryRecyclerView;

  @NonNull
  public final TextView itemPurchaseSummaryTitleTv;

  @NonNull
  public final ImageView itemPurchaseSummaryTopIv;

  @NonNull
  public final TextView itemPurchaseSummaryTotalTv;

  @NonNull
  public final TextView textView3;

  /**
   * The first three arguments go straight to ViewDataBinding, and _localFieldCount is the number
   * of observable fields the subclass tracks. Each view argument is stored unchanged in the field
   * of the same name.
   */
  protected ItemPurchaseSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemPurchaseSummaryAmountTv, TextView itemPurchaseSummaryCurrencyTv,
      MaterialButton itemPurchaseSummaryEditBtn, RecyclerView itemPurchaseSummaryRecyclerView,
      TextView itemPurchaseSummaryTitleTv, ImageView itemPurchaseSummaryTopIv,
      TextView itemPurchaseSummaryTotalTv, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPurchaseSummaryAmountTv = itemPurchaseSummaryAmountTv;
    this.itemPurchaseSummaryCurrencyTv = itemPurchaseSummaryCurrencyTv;
    this.itemPurchaseSummaryEditBtn = itemPurchaseSummaryEditBtn;
    this.itemPurchaseSummaryRecyclerView = itemPurchaseSummaryRecyclerView;
    this.itemPurchaseSummaryTitleTv = itemPurchaseSummaryTitleTv;
    this.itemPurchaseSummaryTopIv = itemPurchaseSummaryTopIv;
    this.itemPurchaseSummaryTotalTv = itemPurchaseSummaryTotalTv;
    this.textView3 = textView3;
  }

  @NonNull
  public static ItemPurchaseSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument form with the default component, so both paths inflate the
    // same layout the same way.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_purchase_summary and binds the result. With
    // attachToParent true, the inflated view is added to parent.
    return ViewDataBinding.<ItemPurchaseSummaryBinding>inflateInternal(inflater, R.layout.item_purchase_summary, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPurchaseSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes only the default component; the overload it calls supplies the null parent and the
    // detached state.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the view gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemPurchaseSummaryBinding>inflateInternal(inflater, R.layout.item_purchase_summary, null, false, component);
  }

  @NonNull
  public static ItemPurchaseSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding's static bind. The cast holds only if the runtime
    // maps item_purchase_summary to a subclass of this type.
    return (ItemPurchaseSummaryBinding)bind(component, view, R.layout.item_purchase_summary);
  }
}
