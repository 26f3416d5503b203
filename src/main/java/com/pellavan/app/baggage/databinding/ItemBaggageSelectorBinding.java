/*
 * Declares the bag-slot item's data binding: two cards, one selectable and one read-only, each
 * with its own header, body and icon, plus three bindable strings. The subclass writes header and
 * body into both cards and the placeholder only as the selectable body's hint. The static
 * factories build it through ViewDataBinding with the default component for item_baggage_selector.
 */
package com.pellavan.app.baggage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.baggage.R;

/**
 * Binding for item_baggage_selector: one bag slot of a passenger, either a selectable card (the
 * bag added there, or the placeholder that adds one) or a read-only card.
 */
public abstract class ItemBaggageSelectorBinding extends ViewDataBinding {
  @NonNull public final AppCompatTextView itemBaggageSelectorActvBody;
  @NonNull public final AppCompatTextView itemBaggageSelectorActvBodyReadOnly;
  @NonNull public final AppCompatTextView itemBaggageSelectorActvHeader;
  @NonNull public final AppCompatTextView itemBaggageSelectorActvHeaderReadOnly;
  @NonNull public final ImageView itemBaggageSelectorIvIcon;
  @NonNull public final ImageView itemBaggageSelectorIvIconReadOnly;
  @NonNull public final MaterialCardView itemBaggageSelectorMcvReadOnly;
  @NonNull public final MaterialCardView itemBaggageSelectorMcvSelector;
  /**
   * Bindable values written only by the subclass setters; each is null until set.
   */
  @Bindable protected String mBody;
  @Bindable protected String mHeader;
  @Bindable protected String mPlaceHolder;

  /**
   * Views arrive in alphabetical field order; the subclass maps its binding slots onto this order.
   */
  protected ItemBaggageSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemBaggageSelectorActvBody, AppCompatTextView itemBaggageSelectorActvBodyReadOnly,
      AppCompatTextView itemBaggageSelectorActvHeader, AppCompatTextView itemBaggageSelectorActvHeaderReadOnly,
      ImageView itemBaggageSelectorIvIcon, ImageView itemBaggageSelectorIvIconReadOnly,
      MaterialCardView itemBaggageSelectorMcvReadOnly, MaterialCardView itemBaggageSelectorMcvSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBaggageSelectorActvBody = itemBaggageSelectorActvBody;
    this.itemBaggageSelectorActvBodyReadOnly = itemBaggageSelectorActvBodyReadOnly;
    this.itemBaggageSelectorActvHeader = itemBaggageSelectorActvHeader;
    this.itemBaggageSelectorActvHeaderReadOnly = itemBaggageSelectorActvHeaderReadOnly;
    this.itemBaggageSelectorIvIcon = itemBaggageSelectorIvIcon;
    this.itemBaggageSelectorIvIconReadOnly = itemBaggageSelectorIvIconReadOnly;
    this.itemBaggageSelectorMcvReadOnly = itemBaggageSelectorMcvReadOnly;
    this.itemBaggageSelectorMcvSelector = itemBaggageSelectorMcvSelector;
  }

  /**
   * Each setter marks its own change bit and requests a rebind, so several setters called before
   * the next frame are applied together.
   */
  public abstract void setBody(@Nullable String body);

  public abstract void setHeader(@Nullable String header);

  public abstract void setPlaceHolder(@Nullable String placeHolder);

  @Nullable public String getBody() { return mBody; }

  @Nullable public String getHeader() { return mHeader; }

  @Nullable public String getPlaceHolder() { return mPlaceHolder; }

  @NonNull
  public static ItemBaggageSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component through the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object; the non-deprecated overload passes the default one.
   */
  @NonNull @Deprecated
  public static ItemBaggageSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBaggageSelectorBinding>inflateInternal(inflater, R.layout.item_baggage_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaggageSelectorBinding bind(@NonNull View view) {
    // For a view already inflated from item_baggage_selector; the cast relies on that layout
    // mapping to this class.
    return (ItemBaggageSelectorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_baggage_selector);
  }
}
