/*
 * Abstract data-binding base for the fragment_remove_seat layout. It holds final references to
 * nineteen fields: views for the title, seat card, seat and feature icons, price rows and
 * passenger and seat text, plus one included-layout binding. It also holds one bindable variable,
 * the seat image string, whose setter is left to the generated subclass. The static inflate and
 * bind factories route through ViewDataBinding with this layout's id. The non-deprecated overloads
 * fill in DataBindingUtil's default component, so callers rarely pass a component themselves.
 */
package com.pellavan.app.selectSeats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.selectSeats.R;

public abstract class FragmentRemoveSeatBinding extends ViewDataBinding {
  @NonNull
  public final Button fragmentRemoveSeatBtn;

  @NonNull
  public final ConstraintLayout fragmentRemoveSeatCl;

  @NonNull
  public final ConstraintLayout fragmentRemoveSeatClTitle;

  /**
   * Card container from the Material Components library.
   */
  @NonNull
  public final MaterialCardView fragmentRemoveSeatCvSeat;

  @NonNull
  public final ImageView fragmentRemoveSeatIvClose;

  @NonNull
  public final ImageView fragmentRemoveSeatIvCrown;

  @NonNull
  public final ImageView fragmentRemoveSeatIvSeats;

  @NonNull
  public final ImageView fragmentRemoveSeatIvUsb;

  @NonNull
  public final LinearLayout fragmentRemoveSeatLlPrice;

  @NonNull
  public final LinearLayout fragmentRemoveSeatLlSeatPrice;

  /**
   * Included layout exposed as its own binding, so its views are reached through this object
   * rather than as fields here.
   */
  @NonNull
  public final ItemSeatIncludedBinding fragmentRemoveSeatSeatIncluded;

  @NonNull
  public final TextView fragmentRemoveSeatSeatNumber;

  /**
   * Two separate text views, one for the currency and one for its symbol, so each can be set on
   * its own.
   */
  @NonNull
  public final TextView fragmentRemoveSeatTvCurrency;

  @NonNull
  public final TextView fragmentRemoveSeatTvCurrencySymbol;

  @NonNull
  public final TextView fragmentRemoveSeatTvPassengerName;

  @NonNull
  public final TextView fragmentRemoveSeatTvSeatType;

  @NonNull
  public final TextView fragmentRemoveSeatTvSubtitle;

  @NonNull
  public final TextView fragmentRemoveSeatTvTitle;

  @NonNull
  public final TextView fragmentRemoveSeatTvTotal;

  /**
   * Backing value for getSeatsImage; only the subclass setter writes it, and that setter is
   * expected to schedule a rebind.
   */
  @Bindable
  protected String mSeatsImage;

  /**
   * All view references are supplied once by the subclass from its mapped views and are final
   * afterwards; _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected FragmentRemoveSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button fragmentRemoveSeatBtn, ConstraintLayout fragmentRemoveSeatCl,
      ConstraintLayout fragmentRemoveSeatClTitle, MaterialCardView fragmentRemoveSeatCvSeat,
      ImageView fragmentRemoveSeatIvClose, ImageView fragmentRemoveSeatIvCrown,
      ImageView fragmentRemoveSeatIvSeats, ImageView fragmentRemoveSeatIvUsb,
      LinearLayout fragmentRemoveSeatLlPrice, LinearLayout fragmentRemoveSeatLlSeatPrice,
      ItemSeatIncludedBinding fragmentRemoveSeatSeatIncluded,
      TextView fragmentRemoveSeatSeatNumber, TextView fragmentRemoveSeatTvCurrency,
      TextView fragmentRemoveSeatTvCurrencySymbol, TextView fragmentRemoveSeatTvPassengerName,
      TextView fragmentRemoveSeatTvSeatType, TextView fragmentRemoveSeatTvSubtitle,
      TextView fragmentRemoveSeatTvTitle, TextView fragmentRemoveSeatTvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentRemoveSeatBtn = fragmentRemoveSeatBtn;
    this.fragmentRemoveSeatCl = fragmentRemoveSeatCl;
    this.fragmentRemoveSeatClTitle = fragmentRemoveSeatClTitle;
    this.fragmentRemoveSeatCvSeat = fragmentRemoveSeatCvSeat;
    this.fragmentRemoveSeatIvClose = fragmentRemoveSeatIvClose;
    this.fragmentRemoveSeatIvCrown = fragmentRemoveSeatIvCrown;
    this.fragmentRemoveSeatIvSeats = fragmentRemoveSeatIvSeats;
    this.fragmentRemoveSeatIvUsb = fragmentRemoveSeatIvUsb;
    this.fragmentRemoveSeatLlPrice = fragmentRemoveSeatLlPrice;
    this.fragmentRemoveSeatLlSeatPrice = fragmentRemoveSeatLlSeatPrice;
    this.fragmentRemoveSeatSeatIncluded = fragmentRemoveSeatSeatIncluded;
    this.fragmentRemoveSeatSeatNumber = fragmentRemoveSeatSeatNumber;
    this.fragmentRemoveSeatTvCurrency = fragmentRemoveSeatTvCurrency;
    this.fragmentRemoveSeatTvCurrencySymbol = fragmentRemoveSeatTvCurrencySymbol;
    this.fragmentRemoveSeatTvPassengerName = fragmentRemoveSeatTvPassengerName;
    this.fragmentRemoveSeatTvSeatType = fragmentRemoveSeatTvSeatType;
    this.fragmentRemoveSeatTvSubtitle = fragmentRemoveSeatTvSubtitle;
    this.fragmentRemoveSeatTvTitle = fragmentRemoveSeatTvTitle;
    this.fragmentRemoveSeatTvTotal = fragmentRemoveSeatTvTotal;
  }

  /**
   * Abstract so the implementation can mark the value dirty before the views are refreshed.
   */
  public abstract void setSeatsImage(@Nullable String seatsImage);

  @Nullable
  public String getSeatsImage() {
    return mSeatsImage;
  }

  @NonNull
  public static FragmentRemoveSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has LayoutInflater's meaning: when true the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoveSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_remove_seat and creates the binding registered for that
    // layout id.
    return ViewDataBinding.<FragmentRemoveSeatBinding>inflateInternal(inflater, R.layout.fragment_remove_seat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemoveSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoveSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented overload with root null and attachToRoot false.
    return ViewDataBinding.<FragmentRemoveSeatBinding>inflateInternal(inflater, R.layout.fragment_remove_seat, null, false, component);
  }

  @NonNull
  public static FragmentRemoveSeatBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoveSeatBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for this layout id on the given view; the cast
    // assumes that binding is a FragmentRemoveSeatBinding.
    return (FragmentRemoveSeatBinding)bind(component, view, R.layout.fragment_remove_seat);
  }
}
